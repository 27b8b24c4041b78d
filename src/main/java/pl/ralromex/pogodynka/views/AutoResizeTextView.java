package pl.ralromex.pogodynka.views;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView, który zmniejsza tekst, aż zmieści się w zadanym prostokącie.
 */
public class AutoResizeTextView extends TextView {

	private static final float	MIN_TEXT_SIZE	= 8;

	// Rozmiar tekstu sprzed zmniejszania (px).
	private final float			textSize;
	private float				maxTextSize;

	public AutoResizeTextView(Context context) {
		super(context);
		textSize = getTextSize();
		maxTextSize = textSize;
	}

	/**
	 * Największy rozmiar tekstu (px), od którego zaczyna się dopasowanie.
	 */
	public void setMaxTextSize(float maxTextSize) {
		this.maxTextSize = maxTextSize;
	}

	/**
	 * Przywraca rozmiar tekstu sprzed dopasowania.
	 */
	public void resetTextSize() {
		setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}

	/**
	 * Zmniejsza tekst, aż zmieści się w prostokącie width x height (px).
	 */
	public void resizeText(int width, int height) {
		CharSequence text = getText();
		int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
		int availableHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
		if (text == null || text.length() == 0 || available <= 0 || availableHeight <= 0) {
			return;
		}
		TextPaint paint = new TextPaint(getPaint());
		float size = maxTextSize;
		while (size > MIN_TEXT_SIZE && !fits(text, paint, size, available, availableHeight)) {
			size -= 1;
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	private boolean fits(CharSequence text, TextPaint paint, float size, int width, int height) {
		paint.setTextSize(size);
		if (getMaxLines() == 1) {
			return paint.measureText(text, 0, text.length()) <= width
					&& paint.getFontSpacing() <= height;
		}
		StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
				getLineSpacingMultiplier(), getLineSpacingExtra(), true);
		return layout.getHeight() <= height;
	}
}
