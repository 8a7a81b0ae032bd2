package app.stairs.views;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one fixed set of form widgets, all built eagerly against the same context. Each getter
 * returns the same instance on every call, so a widget can sit in only one parent layout at a
 * time. Adding it to a second layout without first removing it makes Android's addView throw.
 */
public final class InputWidgets {
   private final Context context;
   private final EditText firstInput;
   private final EditText secondInput;
   private final EditText thirdInput;
   private final EditText fourthInput;
   private final EditText fifthInput;
   private final EditText sixthInput;
   private final EditText seventhInput;
   private final EditText eighthInput;
   private final EditText ninthInput;
   private final EditText tenthInput;
   private final EditText eleventhInput;
   private final EditText twelfthInput;
   private final EditText thirteenthInput;
   private final EditText fourteenthInput;
   private final EditText fifteenthInput;
   private final Spinner firstSpinner;
   private final Spinner secondSpinner;
   private final Spinner thirdSpinner;
   private final Spinner fourthSpinner;
   private final Spinner fifthSpinner;
   private final Spinner sixthSpinner;
   private final Spinner seventhSpinner;
   private final Spinner eighthSpinner;
   private final Spinner ninthSpinner;
   private final Spinner tenthSpinner;
   private final Spinner eleventhSpinner;
   private final Spinner twelfthSpinner;
   private final Spinner thirteenthSpinner;
   private final Spinner fourteenthSpinner;
   private final TextView firstTextView;
   private final TextView secondTextView;

   public final Spinner getFifthSpinner() {
      return this.fifthSpinner;
   }

   public final Spinner getSeventhSpinner() {
      return this.seventhSpinner;
   }

   public final Spinner getFirstSpinner() {
      return this.firstSpinner;
   }

   public final TextView getFirstTextView() {
      return this.firstTextView;
   }

   public final TextView getSecondTextView() {
      return this.secondTextView;
   }

   public final EditText getSecondInput() {
      return this.secondInput;
   }

   public final EditText getThirdInput() {
      return this.thirdInput;
   }

   public final EditText getFifteenthInput() {
      return this.fifteenthInput;
   }

   public final EditText getSixthInput() {
      return this.sixthInput;
   }

   public final EditText getTenthInput() {
      return this.tenthInput;
   }

   public final EditText getNinthInput() {
      return this.ninthInput;
   }

   public final EditText getThirteenthInput() {
      return this.thirteenthInput;
   }

   public final EditText getFourteenthInput() {
      return this.fourteenthInput;
   }

   public final EditText getTwelfthInput() {
      return this.twelfthInput;
   }

   public final EditText getSeventhInput() {
      return this.seventhInput;
   }

   public final EditText getFirstInput() {
      return this.firstInput;
   }

   public final EditText getEleventhInput() {
      return this.eleventhInput;
   }

   public final EditText getFourthInput() {
      return this.fourthInput;
   }

   public final EditText getEighthInput() {
      return this.eighthInput;
   }

   public final EditText getFifthInput() {
      return this.fifthInput;
   }

   public final Spinner getFourthSpinner() {
      return this.fourthSpinner;
   }

   public final Spinner getEleventhSpinner() {
      return this.eleventhSpinner;
   }

   public final Spinner getFourteenthSpinner() {
      return this.fourteenthSpinner;
   }

   public final Spinner getSecondSpinner() {
      return this.secondSpinner;
   }

   public final Spinner getNinthSpinner() {
      return this.ninthSpinner;
   }

   public final Spinner getEighthSpinner() {
      return this.eighthSpinner;
   }

   public final Spinner getThirteenthSpinner() {
      return this.thirteenthSpinner;
   }

   public final Spinner getTenthSpinner() {
      return this.tenthSpinner;
   }

   public final Spinner getSixthSpinner() {
      return this.sixthSpinner;
   }

   public final Spinner getThirdSpinner() {
      return this.thirdSpinner;
   }

   public final Spinner getTwelfthSpinner() {
      return this.twelfthSpinner;
   }

   /**
    * Every widget is created here, so the set stays bound to this context for its whole life. A
    * new context, such as one from a recreated activity, needs a new InputWidgets.
    */
   public InputWidgets(Context context) {
      super();
      // A null context fails here, before any widget is built.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      // All widget fields are final and assigned only in this constructor, so no getter ever
      // returns null.
      this.firstInput = new EditText(context);
      this.secondInput = new EditText(context);
      this.thirdInput = new EditText(context);
      this.fourthInput = new EditText(context);
      this.fifthInput = new EditText(context);
      this.sixthInput = new EditText(context);
      this.seventhInput = new EditText(context);
      this.eighthInput = new EditText(context);
      this.ninthInput = new EditText(context);
      this.tenthInput = new EditText(context);
      this.eleventhInput = new EditText(context);
      this.twelfthInput = new EditText(context);
      this.thirteenthInput = new EditText(context);
      this.fourteenthInput = new EditText(context);
      this.fifteenthInput = new EditText(context);
      // New spinners have no adapter, so each needs one set before the user can pick a value.
      this.firstSpinner = new Spinner(context);
      this.secondSpinner = new Spinner(context);
      this.thirdSpinner = new Spinner(context);
      this.fourthSpinner = new Spinner(context);
      this.fifthSpinner = new Spinner(context);
      this.sixthSpinner = new Spinner(context);
      this.seventhSpinner = new Spinner(context);
      this.eighthSpinner = new Spinner(context);
      this.ninthSpinner = new Spinner(context);
      this.tenthSpinner = new Spinner(context);
      this.eleventhSpinner = new Spinner(context);
      this.twelfthSpinner = new Spinner(context);
      this.thirteenthSpinner = new Spinner(context);
      this.fourteenthSpinner = new Spinner(context);
      // Both text views start with no text.
      this.firstTextView = new TextView(context);
      this.secondTextView = new TextView(context);
   }
}
