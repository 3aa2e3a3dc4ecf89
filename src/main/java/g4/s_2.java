package g4;

/** A step handed a handler and an item: it calls the one handler method it stands for (SentryHelper's kinds 1 to 4 and its default). */
public interface s_2 {
    void d(r_2 handler, t_2 item, boolean flag);
}
