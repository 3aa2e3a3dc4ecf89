package imaging;

import android.content.Context;

import i9.o_2;

import java.security.MessageDigest;

import app.resource.y_2;

/**
 * Returns the resource as given for any width and height. a() writes nothing to the digest.
 */
public final class IdentityTransformation implements o_2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public void a(MessageDigest messageDigest) {

    }

    @Override
    public final y_2 b(Context context, y_2 resource, int width, int height) {
        return resource;
    }
}
