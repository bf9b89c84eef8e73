/*
 * Pairs a content capture session with a view so that virtual autofill ids can be created under
 * that view's own autofill id.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureAutofill {
    public final Object session;
    public final View view;

    public ContentCaptureAutofill(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    public final AutofillId getAutofillId(long j) {
        // ContentCaptureSession.newAutofillId exists only from API 29, so older devices get null.
        if (Build.VERSION.SDK_INT >= 29) {
            return ((ContentCaptureSession) this.session).newAutofillId(this.view.getAutofillId(), j);
        }
        return null;
    }
}
