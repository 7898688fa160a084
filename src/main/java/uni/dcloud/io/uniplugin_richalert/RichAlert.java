package uni.dcloud.io.uniplugin_richalert;

import android.app.Dialog;
import android.content.Context;

/** The module's dialog, which dismiss and destroy close while it is showing. */
public class RichAlert extends Dialog {

    public RichAlert(Context context) {
        super(context);
    }
}
