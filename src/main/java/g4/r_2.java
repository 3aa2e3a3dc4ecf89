package g4;

/** The handler that s_2's steps call: three methods take the item, two take nothing. */
public interface r_2 {
    void e(t_2 item);

    void a(t_2 item);

    void c(t_2 item);

    void b();

    void d();
}
