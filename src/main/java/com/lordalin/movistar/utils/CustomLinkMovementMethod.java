/*
 * Routes taps on URL spans in a TextView to a listener that decides whether to handle them. When
 * the finger lifts, the touch point becomes a character offset and the URLSpan at that offset is
 * looked up. LinkMovementMethod's default handling runs only if the listener returns false. All
 * other events go straight to the default handling.
 */
package com.lordalin.movistar.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private OnLinkClickedListener mOnLinkClickedListener;

    public CustomLinkMovementMethod(OnLinkClickedListener listener) {
        this.mOnLinkClickedListener = listener;
    }

    public interface OnLinkClickedListener {
        boolean onLinkClicked(String url);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtracting the total padding and adding the scroll offset turns view coordinates
            // into coordinates inside the text layout.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = buffer.getSpans(offset, offset, URLSpan.class);

            // If several spans cover the offset, only the first one's URL is passed on. The
            // listener must be non-null whenever a link can be hit.
            if (link.length != 0) {
                String url = link[0].getURL();
                // Llama al listener para manejar el enlace
                if (mOnLinkClickedListener.onLinkClicked(url)) {
                    return true; // Indica que el enlace fue manejado
                } else {
                    return super.onTouchEvent(widget, buffer, event); // Si no se maneja, permite el comportamiento predeterminado
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
