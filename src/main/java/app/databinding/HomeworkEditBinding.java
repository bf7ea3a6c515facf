/*
 * Declares the views of a message compose screen: an HTML text view, five edit texts, three
 * flexbox rows, three image buttons, a web view, an empty-state layout and four lists. It also
 * holds a CourierSendViewModel. The constructor stores each view once, then stores three of the
 * lists again under second field names. The getters at the end return the same views under further
 * names, so some views have up to three handles. Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.courier.CourierSendViewModel;

public abstract class HomeworkEditBinding extends ViewDataBinding {

    public final HtmlTextView htmlText;
    public final EditText answerEdit;
    public final EditText secondEdit;
    public final FlexboxLayout firstFlexbox;
    public final FlexboxLayout secondFlexbox;
    public final FlexboxLayout thirdFlexbox;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final WebView webContent;
    public final RelativeLayout emptyLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final EditText fifthEdit;

    /** The contact suggestion lists under each recipient field, shown while that field has text. */
    public final RecyclerView clearButton;
    public final RecyclerView bodyClearButton;
    public final RecyclerView flagClearButton;

    /**
     * Public and assigned by callers; this class only holds it.
     */
    public CourierSendViewModel viewModelHolder;

    public HomeworkEditBinding(Object _bindingComponent, View _root
        , HtmlTextView htmlText
        , EditText answerEdit
        , EditText secondEdit
        , FlexboxLayout firstFlexbox
        , FlexboxLayout secondFlexbox
        , FlexboxLayout thirdFlexbox
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        , AppCompatImageView thirdImage
        , WebView webContent
        , RelativeLayout emptyLayout
        , RecyclerView firstList
        , RecyclerView secondList
        , RecyclerView thirdList
        , RecyclerView fourthList
        , EditText thirdEdit
        , EditText fourthEdit
        , EditText fifthEdit
        ) {
        // The 2 reserves two local slots for observable fields that the concrete binding may
        // track.
        super(_bindingComponent, _root, 2);
        this.htmlText = htmlText;
        this.answerEdit = answerEdit;
        this.secondEdit = secondEdit;
        this.firstFlexbox = firstFlexbox;
        this.secondFlexbox = secondFlexbox;
        this.thirdFlexbox = thirdFlexbox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.webContent = webContent;
        this.emptyLayout = emptyLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        // These three lines alias lists already stored: clearButton is fourthList, bodyClearButton
        // is secondList, and flagClearButton is thirdList. Any change through either name affects
        // the same view.
        this.clearButton = fourthList;
        this.bodyClearButton = secondList;
        this.flagClearButton = thirdList;
    }

    // The compose screen's names for the views above (fragment_compose_reply).
    public HtmlTextView getDescriptionHtml() { return htmlText; }
    /**
     * getDescriptionHtml and getEtMessage both return htmlText.
     */
    public HtmlTextView getEtMessage() { return htmlText; }
    public EditText getTitleEdit() { return answerEdit; }
    /**
     * The recipient rows pair up as follows: Para is thirdFlexbox with fifthEdit, Cc is
     * firstFlexbox with thirdEdit, and Cco is secondFlexbox with fourthEdit.
     */
    public FlexboxLayout getFlexPara() { return thirdFlexbox; }
    public FlexboxLayout getFlexCc() { return firstFlexbox; }
    public FlexboxLayout getFlexCco() { return secondFlexbox; }
    /**
     * getTxtPara and getToInput both return fifthEdit; the Cc and Cco getter pairs likewise share
     * thirdEdit and fourthEdit.
     */
    public EditText getTxtPara() { return fifthEdit; }
    public EditText getTxtCc() { return thirdEdit; }
    public EditText getTxtCco() { return fourthEdit; }
    public EditText getToInput() { return fifthEdit; }
    public EditText getCcInput() { return thirdEdit; }
    public EditText getCcoInput() { return fourthEdit; }
    /**
     * getRecyclerAttach returns firstList, which, unlike the other three lists, has no alias
     * field.
     */
    public RecyclerView getRecyclerAttach() { return firstList; }
    public AppCompatImageView getBtnAttach() { return firstImage; }
    public AppCompatImageView getBtnSearch() { return secondImage; }
    public AppCompatImageView getBtnContacts() { return thirdImage; }
}
