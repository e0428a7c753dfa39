// Stands in for ML Kit's TextRecognition.getClient, whose recogniser is native Android code that
// cannot load on the Robolectric host: it hands out the CardReader stand-in.
package stubs.camera;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = TextRecognition.class, isInAndroidSdk = false)
public class ShadowTextRecognition {

    @Implementation
    protected static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new CardReader();
    }
}
