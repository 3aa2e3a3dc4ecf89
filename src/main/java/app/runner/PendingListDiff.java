package app.runner;

import androidx.recyclerview.widget.AsyncListDiffer;
import java.util.List;

/** A list update waiting for its diff: the differ [w], the list it was computed from [e], the new list [m] and the commit callback [v]. */
public final class PendingListDiff {
	public final AsyncListDiffer w;
	public final List e;
	public final List m;
	public final Runnable v;

	public PendingListDiff(AsyncListDiffer differ, List from, List newList, Runnable commitCallback) {
		this.w = differ;
		this.e = from;
		this.m = newList;
		this.v = commitCallback;
	}
}
