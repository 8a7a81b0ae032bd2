/*
 * Base for the stair screens: the constructor creates the row builder, the widget set from the
 * view, a SpinnerBinder over those widgets and the result writer, and subclasses reach them
 * through the getters. Mode spinners write their choice into the AppSettings singleton, then clear
 * the input whose meaning changed and adjust its length limit, keyboard, hint and unit label. The
 * floor checkbox saves its state to a file, clears the floor fields and shows or hides their
 * layout, while the floor rows are rebuilt from the live unit setting.
 */
package app.stair.presenter;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pixiefan.staircalculatorlite.R;

import settings.AppSettings;
import resources.StringResources;
import app.stairs.views.FormRowBuilder;
import app.stairs.views.InputWidgets;
import app.stairs.views.ResultWriter;
import app.stairs.views.SpinnerBinder;
import app.stairs.views.UnitNames;
import input.StairInputView;
import app.util.FileStorage;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared form logic for the stair screens. It wires spinners to AppSettings and rebuilds input
 * rows by unit. For "fr", rows get a fraction spinner beside the number field.
 */
public abstract class StairFormPresenter {
   /**
    * Row builder bound to the presenter's context; subclasses add their rows through
    * getFormRowBuilder.
    */
   private FormRowBuilder builder;
   private final StairInputView mView;
   private final Context context;
   private final String unit;
   private ResultWriter resultWriter;
   /**
    * Widget set created once by the view; every row-building and clearing method works on these
    * same instances.
    */
   private final InputWidgets inputs;
   private final SpinnerBinder spinnerBinder;

   public StairFormPresenter(StairInputView mView, Context context) {
      Intrinsics.checkNotNullParameter(mView, "mView");
      Intrinsics.checkNotNullParameter(context, "context");
      this.mView = mView;
      this.context = context;
      this.builder = new FormRowBuilder(context);
      // The widget set must exist before the SpinnerBinder is built, since the binder is handed
      // it.
      this.inputs = this.mView.createInputWidgets();
      this.spinnerBinder = new SpinnerBinder(this.mView, this.inputs);
      // The unit is read once here, so getUnit does not follow later changes to the setting.
      this.unit = new StringResources(this.mView.getHostContext()).getUnit();
      // The result writer uses the view's context, while rows, adapters and toasts use the context
      // passed in.
      this.resultWriter = new ResultWriter(this.mView.getContext());
   }

   // The int argument of the $default calls marks the trailing parameters that take their default values.
   private final void addFloorFields(LinearLayout layout) {
      // Clearing the layout first means a rebuild never duplicates the floor rows.
      layout.removeAllViews();
      FormRowBuilder.addInputRowDefaults(this.builder, layout, R.string.upper_floor_thickness, this.inputs.getUpperFloorInput(), null, 8, null);
      FormRowBuilder.addInputRowDefaults(this.builder, layout, R.string.lower_floor_thickness, this.inputs.getLowerFloorInput(), null, 8, null);
   }

   private final void addFloorFractionFields(LinearLayout layout) {
      layout.removeAllViews();
      FormRowBuilder.addFractionInputRowDefaults(this.builder, layout, R.string.upper_floor_thickness, this.inputs.getUpperFloorInput(), this.inputs.getUpperFloorFraction(), null, 16, null);
      FormRowBuilder.addFractionInputRowDefaults(this.builder, layout, R.string.lower_floor_thickness, this.inputs.getLowerFloorInput(), this.inputs.getLowerFloorFraction(), null, 16, null);
      // Only the fraction layout binds spinners; the plain floor rows have none.
      this.setupSpinner(this.inputs.getUpperFloorFraction());
      this.setupSpinner(this.inputs.getLowerFloorFraction());
   }

   private final void persistAndSetVisibility(boolean checked, LinearLayout layout, int visibility) {
      // The checkbox state is stored as the text "true" or "false" in floors.txt, then the floor
      // fields are cleared without touching the screen's main fields.
      FileStorage.writeFile(this.context, "floors.txt", String.valueOf(checked));
      this.clearInputs(false);
      layout.setVisibility(visibility);
   }

   /**
    * Also callable alone: it saves the state and shows or hides the layout but leaves
    * AppSettings.floorRiserEnabled unchanged.
    */
   public final void updateVisibility(LinearLayout lv, CheckBox chk) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(chk, "chk");
      // 0 is View.VISIBLE and 8 is View.GONE, so an unchecked box removes the floor rows from the
      // layout entirely.
      if (chk.isChecked()) {
         this.persistAndSetVisibility(true, lv, 0);
      } else {
         this.persistAndSetVisibility(false, lv, 8);
      }
   }

   /**
    * Clears only the floor fields and their fraction spinners; clearAll is ignored here and is
    * used by the subclasses that override this method.
    */
   public void clearInputs(boolean clearAll) {
      this.inputs.getUpperFloorInput().setText(null);
      this.inputs.getLowerFloorInput().setText(null);
      this.inputs.getUpperFloorFraction().setSelection(0);
      this.inputs.getLowerFloorFraction().setSelection(0);
   }

   public final void buildFloorFields(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      // This reads the current unit setting, not the unit cached at construction.
      if (Intrinsics.areEqual(AppSettings.INSTANCE.getUnit(), "fr")) {
         this.addFloorFractionFields(lv);
      } else {
         this.addFloorFields(lv);
      }
   }

   /**
    * Returns the context passed to the constructor, which the subclasses use for toasts, strings
    * and result rows.
    */
   public final Context getContext2() {
      return this.context;
   }

   /**
    * The cached unit; buildFloorFields reads AppSettings directly instead.
    */
   public final String getUnit() {
      return this.unit;
   }

   public final FormRowBuilder getFormRowBuilder() {
      return this.builder;
   }

   public final InputWidgets getViews() {
      return this.inputs;
   }

   public final StairInputView getView() {
      return this.mView;
   }

   public final ResultWriter getResultWriter() {
      return this.resultWriter;
   }

   public final void onCheckChanged(LinearLayout lv, CheckBox chk) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(chk, "chk");
      // Visibility and the file are updated before the setting, so afterwards
      // AppSettings.isFloorRiserEnabled matches the box; StraightStairPresenter reads that flag
      // when choosing its result rows.
      this.updateVisibility(lv, chk);
      AppSettings.INSTANCE.setFloorRiserEnabled(chk.isChecked());
   }

   public final void setupSpinner(Spinner spinner) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      // Binding is delegated to the SpinnerBinder built from this view and widget set.
      this.spinnerBinder.bind(spinner);
   }

   public final void setupHeightOrStepsSpinner(Spinner spinner) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      // Position 1 selects riser-height mode (isRounded: the count is rounded from the total rise).
      // The entered value changes meaning, so the field is emptied and its unit label is refreshed.
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.context, R.array.height_or_steps, R.layout.spinner_selected);
      Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(conte\u2026.layout.spinner_selected)");
      adapter.setDropDownViewResource(R.layout.spinner_drop_down);
      spinner.setAdapter(adapter);
      // On every selection the listener first stores the mode in AppSettings, then fits the steps
      // field to it.
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            AppSettings settings = AppSettings.INSTANCE;
            boolean heightMode;
            if (position == 1) {
               heightMode = true;
            } else {
               heightMode = false;
            }

            settings.setRounded(heightMode);
            StairFormPresenter.this.getViews().getStepsInput().setText(null);
            StairFormPresenter.this.getResultWriter().getUnitView().setText(UnitNames.lengthUnit(StairFormPresenter.this.getView().getContext()));
            int maxLength;
            // The length limit follows the setting just written: 5 characters in riser-height
            // mode, 4 for a count.
            if (settings.isRounded()) {
               maxLength = 5;
            } else {
               maxLength = 4;
            }

            // setFilters replaces any filter set earlier on the field, for example by a previous
            // selection.
            StairFormPresenter.this.getViews().getStepsInput().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // 2 is a plain number keyboard; 8194 = 8192 + 2 adds the decimal flag. The value is 2
            // exactly when isRounded is false.
            StairFormPresenter.this.getViews().getStepsInput().setInputType(!settings.isRounded() ? 2 : 8194);
            // Only the fraction unit has a fraction spinner to show or hide; position 0 is a
            // count, any other position a height in inches.
            if (Intrinsics.areEqual(StairFormPresenter.this.getUnit(), "fr")) {
               View fractionView = StairFormPresenter.this.getViews().getStepsFraction();
               if (position == 0) {
                  fractionView.setVisibility(8);
                  // A hidden fraction must not be added to a count.
                  StairFormPresenter.this.getViews().getStepsFraction().setSelection(0);
                  StairFormPresenter.this.getViews().getStepsInput().setHint("0");
                  TextView unitView = StairFormPresenter.this.getViews().getStepsLabel();
                  Context appContext = StairFormPresenter.this.getContext2();
                  unitView.setText(appContext.getString(R.string.pcs));
               } else {
                  // 0 is View.VISIBLE: a height can take a fraction, so the hint and the label
                  // switch to inches.
                  fractionView.setVisibility(0);
                  StairFormPresenter.this.getViews().getStepsInput().setHint("0\"");
                  TextView unitView = StairFormPresenter.this.getViews().getStepsLabel();
                  Context appContext = StairFormPresenter.this.getContext2();
                  unitView.setText(appContext.getString(R.string.inch));
               }
            }

         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      });
   }

   public final void setupLengthLevelSpinner(Spinner spinner) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.context, R.array.staircase_length_level, R.layout.spinner_selected);
      Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(conte\u2026.layout.spinner_selected)");
      adapter.setDropDownViewResource(R.layout.spinner_drop_down);
      spinner.setAdapter(adapter);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            AppSettings settings = AppSettings.INSTANCE;
            boolean lengthLevelFirst;
            // Position 0 sets customDepth and any other position clears it; the staircase field is
            // emptied because its entry no longer fits the new mode.
            if (position == 0) {
               lengthLevelFirst = true;
            } else {
               lengthLevelFirst = false;
            }

            settings.setCustomDepth(lengthLevelFirst);
            StairFormPresenter.this.getViews().getStaircaseInput().setText(null);
         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      });
   }

   public final void setupTreadLevelSpinner(Spinner spinner, final Integer[] img) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      Intrinsics.checkNotNullParameter(img, "img");
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.context, R.array.dropTreadLevel, R.layout.spinner_selected);
      Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(conte\u2026.layout.spinner_selected)");
      adapter.setDropDownViewResource(R.layout.spinner_drop_down);
      spinner.setAdapter(adapter);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            // Position 1 alone sets the external flag, while img[0] is shown only for position 0;
            // for example position 2 stores false and shows img[1], so img must hold at least two
            // drawable ids.
            boolean treadLevelSelected = true;
            AppSettings settings = AppSettings.INSTANCE;
            if (position != 1) {
               treadLevelSelected = false;
            }

            settings.setExternal(treadLevelSelected);
            TextView treadLevelView = StairFormPresenter.this.getView().getBottomTitleView();
            Intrinsics.checkNotNull(parent);
            // The bottom title repeats the text of the selected entry, so the label follows the
            // resource array.
            treadLevelView.setText(parent.getItemAtPosition(position).toString());
            Integer[] images = img;
            int imageResource;
            if (position == 0) {
               imageResource = images[0];
            } else {
               imageResource = images[1];
            }

            StairFormPresenter.this.getView().getSideImageView().setImageResource(imageResource);
         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      });
   }

   public final void setupTreadOrRunSpinner(Spinner spinner) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.context, R.array.treadOrRun, R.layout.spinner_selected);
      Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(conte\u2026.layout.spinner_selected)");
      adapter.setDropDownViewResource(R.layout.spinner_drop_down);
      spinner.setAdapter(adapter);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            AppSettings settings = AppSettings.INSTANCE;
            boolean runSelected;
            // Position 0 means the total run was entered (fixed length), any other the tread depth.
            // The old entry is cleared because its meaning changes.
            if (position == 0) {
               runSelected = true;
            } else {
               runSelected = false;
            }

            // StraightStairPresenter reads this flag: with the total run entered, its results show
            // the tread depth, otherwise the total run.
            settings.setFixedLength(runSelected);
            StairFormPresenter.this.getViews().getTreadOrRunInput().setText(null);
         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      });
   }

   /**
    * arrayItems names a string array resource that is read only to size the tread unit label.
    */
   public final void setupTreadOrStepsSpinner(Spinner spinner, int arrayItems) {
      Intrinsics.checkNotNullParameter(spinner, "spinner");
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.context, R.array.tread_or_steps, R.layout.spinner_selected);
      Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(conte\u2026.layout.spinner_selected)");
      adapter.setDropDownViewResource(R.layout.spinner_drop_down);
      spinner.setAdapter(adapter);
      String[] items = this.mView.getContext().getResources().getStringArray(arrayItems);
      Intrinsics.checkNotNullExpressionValue(items, "mView.getContext().resou\u2026etStringArray(arrayItems)");
      // itemCount is the last index of that array, for example 2 for three entries, and is fixed
      // when the listener is created.
      final int itemCount = ArraysKt.getLastIndex(items);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView parent, View view, int position, long id) {
            AppSettings settings = AppSettings.INSTANCE;
            // The index is saved first, so the checks below read the new value; index 2 gets 5
            // characters and the decimal keyboard, any other index 4 characters and the plain
            // number keyboard.
            settings.setTreadOrStepsIndex(position);
            StairFormPresenter.this.getViews().getFlightTreadOrRunInput().setText(null);
            StairFormPresenter.this.getResultWriter().getTreadUnitView().setText(UnitNames.countUnit(StairFormPresenter.this.getView().getContext(), itemCount));
            int maxLength;
            if (settings.getTreadOrStepsIndex() == 2) {
               maxLength = 5;
            } else {
               maxLength = 4;
            }

            StairFormPresenter.this.getViews().getFlightTreadOrRunInput().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            StairFormPresenter.this.getViews().getFlightTreadOrRunInput().setInputType(settings.getTreadOrStepsIndex() != 2 ? 2 : 8194);
            if (Intrinsics.areEqual(StairFormPresenter.this.getUnit(), "fr")) {
               View fractionView = StairFormPresenter.this.getViews().getFlightTreadOrRunFraction();
               // Under the fraction unit only position 2 shows the fraction spinner, matching the
               // decimal keyboard chosen above.
               if (position == 2) {
                  fractionView.setVisibility(0);
                  StairFormPresenter.this.getViews().getFlightTreadOrRunInput().setHint("0\"");
                  TextView unitView = StairFormPresenter.this.getViews().getFlightTreadOrRunLabel();
                  Context appContext = StairFormPresenter.this.getContext2();
                  unitView.setText(appContext.getString(R.string.inch));
               } else {
                  // 8 is View.GONE, so the hidden spinner takes no space in the row.
                  fractionView.setVisibility(8);
                  // A hidden fraction must not be added to a count.
                  StairFormPresenter.this.getViews().getFlightTreadOrRunFraction().setSelection(0);
                  StairFormPresenter.this.getViews().getFlightTreadOrRunInput().setHint("0");
                  TextView unitView = StairFormPresenter.this.getViews().getFlightTreadOrRunLabel();
                  Context appContext = StairFormPresenter.this.getContext2();
                  unitView.setText(appContext.getString(R.string.pcs));
               }
            }

         }

         @Override
         public void onNothingSelected(AdapterView parent) {
         }
      });
   }
}
