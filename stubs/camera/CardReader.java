// Stands in for ML Kit's text recogniser: a picture the BackCamera took reads as the lines printed
// on the card it photographed, each where it was drawn; any other picture has no text.
package stubs.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.interfaces.Detector;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardReader implements TextRecognizer {

    @Override
    public Task<Text> process(InputImage image) { return read(image.getWidth(), image.getHeight()); }

    @Override
    public Task<Text> process(Bitmap bitmap, int rotation) { return read(bitmap.getWidth(), bitmap.getHeight()); }

    /**
     * Reads only the picture's size and never its pixels, unlike ML Kit, which recognises what the
     * image shows. Any picture of BackCamera's size gives the last photographed card's lines, and
     * rotation is ignored.
     */
    private Task<Text> read(int width, int height) {
        // Only a picture of the camera's photograph size shows the card.
        List<String> printed = width == BackCamera.WIDTH && height == BackCamera.HEIGHT
                ? BackCamera.photographed : new ArrayList<String>();
        List<Text.Line> lines = new ArrayList<>();
        Rect all = new Rect();
        for (int i = 0; i < printed.size(); i++) {
            Rect box = BackCamera.box(i, printed.get(i));
            all.union(box);
            lines.add(new Text.Line(printed.get(i), box, new ArrayList<Point>(), "es", null, Collections.emptyList(), 0f, 0.9f));
        }
        String text = String.join("\n", printed);
        List<Text.TextBlock> blocks = new ArrayList<>();
        if (!lines.isEmpty()) blocks.add(new Text.TextBlock(text, all, new ArrayList<Point>(), "es", null, lines));
        // The task is already complete here, while ML Kit finishes recognition later on a
        // background thread.
        return Tasks.forResult(new Text(text, blocks));
    }

    @Override
    public Task<Text> process(MlImage image) { return read(image.getWidth(), image.getHeight()); }

    @Override
    public Task<Text> process(Image image, int rotation) { return read(image.getWidth(), image.getHeight()); }

    @Override
    public Task<Text> process(Image image, int rotation, Matrix matrix) { return read(image.getWidth(), image.getHeight()); }

    @Override
    public Task<Text> process(ByteBuffer buffer, int width, int height, int rotation, int format) { return read(width, height); }

    @Override
    public int getDetectorType() { return Detector.TYPE_TEXT_RECOGNITION; }

    @Override
    public Feature[] getOptionalFeatures() { return new Feature[0]; }

    @Override
    public void close() { }
}
