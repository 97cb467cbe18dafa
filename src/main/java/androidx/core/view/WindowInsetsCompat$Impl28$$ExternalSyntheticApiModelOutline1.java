/*
 * Static helper that assigns the given array of content MIME types to an EditorInfo's
 * contentMimeTypes field.
 */
package androidx.core.view;

import android.view.inputmethod.EditorInfo;

public final /* synthetic */ class WindowInsetsCompat$Impl28$$ExternalSyntheticApiModelOutline1 {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
