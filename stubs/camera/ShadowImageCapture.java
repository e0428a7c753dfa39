// Stands in for CameraX's ImageCapture taking a picture with the camera device: the BackCamera
// stand-in photographs the card into the requested file, then the app's callback hears of it.
package stubs.camera;

import android.net.Uri;

import androidx.camera.core.ImageCapture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

@Implements(value = ImageCapture.class, isInAndroidSdk = false)
public class ShadowImageCapture {

    @Implementation
    protected void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
                               ImageCapture.OnImageSavedCallback callback) throws IOException {
        File file = options.getFile();
        BackCamera.photograph(file);
        executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file))));
    }
}
