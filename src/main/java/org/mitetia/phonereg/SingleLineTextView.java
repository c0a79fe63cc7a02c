// 單行文字：超過寬度時以「…」截尾，不換行（繳費清單的帳號/銀行說明、家屬清單的姓名）。
package org.mitetia.phonereg;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Sets one line and end ellipsis after the superclass has applied the XML attributes, so any lines
 * or ellipsize attributes there are overridden.
 */
public class SingleLineTextView extends TextView {

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
