/*
 * Value object of two ints and a flag. equals and hashCode both use all three fields, so equal
 * models hash alike.
 */
package app.customtab;

public final class CustomTabModel {
    public final int title;
    public final int image;
    public final boolean hasBadge;

    public CustomTabModel(int title, int image, boolean hasBadge) {
        this.title = title;
        this.image = image;
        this.hasBadge = hasBadge;
    }

    @Override
    public final String toString() {
        return "CustomTabModel(title=" + title + ", image=" + image + ", hasBadge=" + hasBadge + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is (title*31 + image)*31 + hasBadge's hash; for title 1, image 2 and true,
        // (31+2)*31 = 1023, plus 1231 gives 2254.
        int result = Integer.hashCode(title) * 31;
        int combined = (result + Integer.hashCode(image)) * 31;
        return Boolean.hashCode(hasBadge) + combined;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomTabModel) {
                CustomTabModel model = (CustomTabModel) other;
                if (title == model.title && image == model.image && hasBadge == model.hasBadge) {
                    return true;
                }
            }
            return false;
        }
        // The same reference counts as equal without comparing any fields.
        return true;
    }
}
