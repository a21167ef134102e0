// Working replacement (stubs/): EpMedia's editor listener.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress is a fraction, 0..1. */
    void onProgress(float progress);
}
