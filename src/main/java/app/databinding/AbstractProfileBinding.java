/*
 * Base binding for a profile card. The constructor takes eighteen views and stores them under
 * generic field names. The class declares seven abstract text setters, and each one is paired with
 * a protected String field and a public getter. It also holds a public RalraRenViewModel. A
 * subclass implements the setters, and the getters return only what that subclass stores in the
 * matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.ralraren.RalraRenViewModel;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public AbstractProfileBinding(final Object bindingComponent, final View root_, final AppCompatImageView appCompatImageView15,
            final AppCompatImageView appCompatImageView16, final AppCompatImageView appCompatImageView17,
            final AppCompatImageView appCompatImageView18, final MaterialCardView cardProfile,
            final RelativeLayout headerProfileItem, final LinearLayout ly6, final LinearLayout ly8,
            final LinearLayout maskWorkHour, final AppCompatImageView photoClass,
            final RecyclerView rvSettingsList, final TextView tvGender, final TextView tv10,
            final TextView tvGenderDay, final TextView tvId, final TextView tvInitials,
            final TextView tvName, final TextView tvPhone) {
        // No local observable fields are tracked.
        super(bindingComponent, root_, 0);
        // The four AppCompatImageView parameters map in order to iconOne through iconFour, and
        // photoClass maps to iconFive further down.
        this.iconOne = appCompatImageView15;
        this.iconTwo = appCompatImageView16;
        this.iconThree = appCompatImageView17;
        this.iconFour = appCompatImageView18;
        this.cardView = cardProfile;
        this.headerLayout = headerProfileItem;
        // ly6, ly8 and maskWorkHour become rowOneLayout, rowTwoLayout and rowThreeLayout.
        this.rowOneLayout = ly6;
        this.rowTwoLayout = ly8;
        this.rowThreeLayout = maskWorkHour;
        this.iconFive = photoClass;
        this.itemList = rvSettingsList;
        // Text views map in parameter order: tvGender to labelOne, tv10 to labelTwo, tvGenderDay
        // to labelThree, tvId to labelFour, tvInitials to labelFive, tvName to labelSix and
        // tvPhone to labelSeven.
        this.labelOne = tvGender;
        this.labelTwo = tv10;
        this.labelThree = tvGenderDay;
        this.labelFour = tvId;
        this.labelFive = tvInitials;
        this.labelSix = tvName;
        this.labelSeven = tvPhone;

    }

    /**
     * The setters are ordinal and nothing in this class links setFirstText to labelOne. Check the
     * subclass before assuming which view shows which text.
     */
    public abstract void setFirstText(String text);

    public abstract void setSecondText(String text);

    public abstract void setThirdText(String text);

    public abstract void setFourthText(String text);

    public abstract void setFifthText(String text);

    public abstract void setSixthText(String text);

    public abstract void setSeventhText(String text);

    // views
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final MaterialCardView cardView;
    public final RelativeLayout headerLayout;
    public final LinearLayout rowOneLayout;
    public final LinearLayout rowTwoLayout;
    public final LinearLayout rowThreeLayout;
    public final AppCompatImageView iconFive;
    public final RecyclerView itemList;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    // variables
    public RalraRenViewModel ralraRenViewModel;
    /**
     * Null until the subclass setter stores a value. Each getter returns whatever is stored,
     * including null.
     */
    protected String firstText;
    public String getFirstText() { return firstText; }
    protected String secondText;
    public String getSecondText() { return secondText; }
    protected String thirdText;
    public String getThirdText() { return thirdText; }
    protected String fourthText;
    public String getFourthText() { return fourthText; }
    protected String fifthText;
    public String getFifthText() { return fifthText; }
    protected String sixthText;
    public String getSixthText() { return sixthText; }
    protected String seventhText;
    public String getSeventhText() { return seventhText; }
}
