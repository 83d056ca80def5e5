// Stand-in for the vivo ad SDK's ad view, of template and banner ads: a plain solid placeholder with
// a close control. A tap on it reports a click; the close control hides it and reports the close; it
// reports its show the first time it is seen.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class VivoNativeExpressView extends FrameLayout {
    private final Runnable onShow;
    private boolean shown;

    public VivoNativeExpressView(Context context, int color, Runnable onClick, Runnable onClose, Runnable onShow) {
        super(context);
        this.onShow = onShow;
        setBackgroundColor(color);
        setMinimumHeight(120);
        setOnClickListener(v -> onClick.run());
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> {
            setVisibility(GONE);
            onClose.run();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown() && !shown) {
            shown = true;
            post(onShow);
        }
    }
}
