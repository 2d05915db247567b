/* Small working replacement for a styled confirm dialog library (not served): a Dialog with an
   icon, a title, a divider, a message and up to two buttons that run their listeners; the Shake
   effect shakes it for the given duration when it is shown. */
package com.a.a.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c extends Dialog {
    private final LinearLayout root;
    private final ImageView icon;
    private final TextView title;
    private final View divider;
    private final TextView message;
    private final Button firstButton;
    private final Button secondButton;
    private int duration;
    private b effect;

    private c(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24, 24, 24, 24);
        LinearLayout top = new LinearLayout(context);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(20);
        top.addView(icon);
        top.addView(title);
        divider = new View(context);
        message = new TextView(context);
        message.setPadding(0, 24, 0, 24);
        LinearLayout buttons = new LinearLayout(context);
        firstButton = new Button(context);
        secondButton = new Button(context);
        firstButton.setVisibility(View.GONE);
        secondButton.setVisibility(View.GONE);
        buttons.addView(firstButton);
        buttons.addView(secondButton);
        root.addView(top);
        root.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        root.addView(message);
        root.addView(buttons);
        setContentView(root);
    }

    public static c a(Context context) {
        return new c(context);
    }

    public c a(CharSequence text) {
        title.setText(text);
        return this;
    }

    public c b(String color) {
        title.setTextColor(Color.parseColor(color));
        return this;
    }

    public c a(String color) {
        divider.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public c b(CharSequence text) {
        message.setText(text);
        return this;
    }

    public c c(String color) {
        message.setTextColor(Color.parseColor(color));
        return this;
    }

    public c d(String color) {
        root.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    public c a(Drawable drawable) {
        icon.setImageDrawable(drawable);
        return this;
    }

    public c a(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public c a(int durationMillis) {
        duration = durationMillis;
        return this;
    }

    public c a(b effect) {
        this.effect = effect;
        return this;
    }

    public c c(CharSequence text) {
        firstButton.setText(text);
        firstButton.setVisibility(View.VISIBLE);
        return this;
    }

    public c d(CharSequence text) {
        secondButton.setText(text);
        secondButton.setVisibility(View.VISIBLE);
        return this;
    }

    public c a(View.OnClickListener listener) {
        firstButton.setOnClickListener(listener);
        return this;
    }

    public c b(View.OnClickListener listener) {
        secondButton.setOnClickListener(listener);
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (effect == b.Shake) {
            TranslateAnimation shake = new TranslateAnimation(0, 20, 0, 0);
            shake.setDuration(duration);
            shake.setInterpolator(new CycleInterpolator(5));
            root.startAnimation(shake);
        }
    }
}
