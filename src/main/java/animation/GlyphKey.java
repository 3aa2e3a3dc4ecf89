/*
 * Identifies a glyph group by character, font name and font style, and also carries the glyph list
 * and a scale. hashCode uses only the character, style and name, so two keys that differ only in
 * glyphs or scale hash alike.
 */
package animation;

import hashing.HashCombiner;

import java.util.ArrayList;

public final class GlyphKey {
    public final char character;

    public final ArrayList glyphs;
    public final String fontName;
    public final String fontStyle;
    public final double scale;

    public GlyphKey(ArrayList glyphs, char c, double d, String str2, String str3) {
        this.glyphs = glyphs;
        this.character = c;
        this.scale = d;
        this.fontName = str2;
        this.fontStyle = str3;
    }

    public static int hash(char c, String str, String str2) {
        // fontName must be non-null, because its hashCode is called directly.
        return str2.hashCode() + HashCombiner.hashString(c * 31, str, 31);
    }

    @Override
    public final int hashCode() {
        return hash(this.character, this.fontStyle, this.fontName);
    }
}
