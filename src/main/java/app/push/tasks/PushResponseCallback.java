package app.push.tasks;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the answer of a push server call to a {@link RequestCallback}: a 2xx response as success
 * with its body, any other response or a failed call as failure.
 */
public final class PushResponseCallback implements Callback {
    public final WeakReference<Context> contextRef;
    public final RequestCallback callback;

    public PushResponseCallback(Context context, RequestCallback callback) {
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body != null ? body.string() : null;
        response.close();
        if (response.isSuccessful()) {
            callback.onSuccess(response.code(), text);
        } else {
            callback.onFailure(response.code(), text, null);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(0, null, e);
    }
}
