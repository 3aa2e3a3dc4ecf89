package content;

/** A named piece of an animation's content, which key paths match by its name. */
public interface ContentModel {
    String getName();
}
