package g4;

/** The item that s_2 hands on to its handler r_2; its callers read nothing from it. */
public class t_2 {
}
