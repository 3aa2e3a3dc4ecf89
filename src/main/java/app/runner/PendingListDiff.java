package app.runner;

import androidx.recyclerview.widget.AsyncListDiffer;
import java.util.List;

/** A list update waiting for its diff: the differ [w], the differ's generation that it was submitted as [e], the new list [m] and the commit callback [v]. */
public final class PendingListDiff {
	public final AsyncListDiffer w;
	public final int e;
	public final List m;
	public final Runnable v;

	public PendingListDiff(AsyncListDiffer differ, int generation, List newList, Runnable commitCallback) {
		this.w = differ;
		this.e = generation;
		this.m = newList;
		this.v = commitCallback;
	}
}
