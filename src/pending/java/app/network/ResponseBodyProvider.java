/*
 * Function0 that derives one value from an HttpResponse's headers each time invoke runs, caching
 * nothing; kind chooses which value is produced.
 */
package app.network;

import http.MediaType;
import http.MediaTypeCompanion;
import http.ResponseBody;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class ResponseBodyProvider implements Function0 {
    // 0 parses the response headers; any other value yields the Content-Type media type
    public final int kind;
    public final HttpResponse response;

    public ResponseBodyProvider(HttpResponse httpResponse, int i) {
        this.kind = i;
        this.response = httpResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MediaType mediaType;
        switch (this.kind) {
            case 0:
                ResponseBody EMPTY = ResponseBody.EMPTY;
                // The headers are passed straight to c_2.B and its result is returned as is.
                return com.bumptech.glide.c_2.B(this.response.headers);
            default:
                // A missing Content-Type header yields null instead of an error; a present value
                // is handed to MediaTypeCompanion.parse unchanged and its result returned.
                String str = this.response.headers.get("Content-Type");
                if (str != null) {
                    Pattern pattern = MediaType.PATTERN;
                    mediaType = MediaTypeCompanion.parse(str);
                } else {
                    mediaType = null;
                }
                return mediaType;
        }
    }
}
