// Stands in for the phone's back camera (a device the Robolectric host lacks), with an ID card
// held up in front of it: the test sets the card's printed lines as the user showing their card.
package stubs.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackCamera {
    static final int WIDTH = 856, HEIGHT = 540, LEFT = 40, TOP = 40, ROW = 60, TEXT_SIZE = 40;

    /** The card in front of the camera now. */
    private static List<String> card = new ArrayList<>();
    /** The use cases the app has bound to the camera. */
    static List<Object> bound = new ArrayList<>();
    /** The lines printed on the last card photographed. */
    static List<String> photographed = new ArrayList<>();

    /** The user holds up their card with these printed lines. */
    public static void holdUp(String... lines) {
        card = new ArrayList<>(Arrays.asList(lines));
    }

    /** Takes a picture of the card: its lines drawn dark on a light card, saved as a JPEG. */
    static void photograph(File file) throws IOException {
        Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(235, 240, 250));
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setColor(Color.rgb(20, 20, 40));
        ink.setTextSize(TEXT_SIZE);
        for (int i = 0; i < card.size(); i++) {
            canvas.drawText(card.get(i), LEFT, box(i, card.get(i)).bottom, ink);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        photographed = new ArrayList<>(card);
    }

    /** Where line i stands on the picture (one line a row, roughly its printed width). */
    static Rect box(int i, String line) {
        int top = TOP + i * ROW;
        return new Rect(LEFT, top, LEFT + line.length() * TEXT_SIZE / 2, top + TEXT_SIZE);
    }
}
