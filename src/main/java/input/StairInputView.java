/*
 * Lets presenters reach the screen's contexts and widgets without depending on its concrete class;
 * SpinnerBinder builds its adapters from getHostContext.
 */
package input;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.stairs.views.InputWidgets;

/**
 * The stair screen as its presenters see it: the contexts, the form widgets and the tread level
 * label and image.
 */
public interface StairInputView {
   Context getContext();

   Context getHostContext();

   InputWidgets createInputWidgets();

   TextView getBottomTitleView();

   ImageView getSideImageView();
}
