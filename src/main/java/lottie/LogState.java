package lottie;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The warnings Lottie has logged so far, so that each is logged once per process. */
public final class LogState {
    public static final Set<String> warnedMessages = Collections.synchronizedSet(new HashSet<>());
}
