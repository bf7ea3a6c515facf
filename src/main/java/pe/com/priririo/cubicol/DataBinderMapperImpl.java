/*
 * Turns layout ids into data-binding objects for inflated views, and turns layout tags back into
 * layout ids. A public SparseIntArray maps each layout id to a small number from 1 to 122.
 * getDataBinder switches on that number, checks the root view's tag against the one string allowed
 * for that layout, and builds the matching ViewDataBinding subclass; a missing or different tag
 * throws. getLayoutId goes the other way, from tag string to layout id, through the map in the
 * nested LayoutIdLookup class. Both tables list the same 122 layouts and must stay in step with
 * the switch, while unknown ids and tags give null or 0 instead of an error.
 */
package pe.com.priririo.cubicol;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pe.cubicol.android.sanfrancisco.R;

import app.databinding.AlbumScreenBinding;
import app.databinding.AnswerTeacherBinding2;
import app.databinding.AttachDownloadBinding;
import app.databinding.AttachFileItemBinding;
import app.databinding.AttachFileItemBinding2;
import app.databinding.AttachItemBinding;
import app.databinding.AttachItemBinding2;
import app.databinding.AttachUploadItemBinding;
import app.databinding.AttendanceAnnualBinding2;
import app.databinding.AttendanceBinding;
import app.databinding.AttendanceTypeItemBinding;
import app.databinding.BookDetailBinding;
import app.databinding.CalendarBindingImpl;
import app.databinding.CalendarFilterBinding;
import app.databinding.CalendarItemBinding;
import app.databinding.CalendarPublicationBindingImpl;
import app.databinding.CategoryCardBindingImpl;
import app.databinding.ChildProfileItemBinding;
import app.databinding.ClassroomBinding;
import app.databinding.ClassroomRecordBinding2;
import app.databinding.CloseableBannerBinding;
import app.databinding.CompetencyBindingImpl;
import app.databinding.CompetencyItemBindingImpl;
import app.databinding.ConfigNotItemBinding;
import app.databinding.CourierAttachItemBindingImpl;
import app.databinding.CourierContactBinding;
import app.databinding.CourseCardBinding;
import app.databinding.CourseDetailBinding3;
import app.databinding.CourseDetailBinding4;
import app.databinding.CourseItemBindingImpl;
import app.databinding.CourseListBinding;
import app.databinding.DialogFragmentCloseBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.EmailItemBinding;
import app.databinding.EmailListBinding;
import app.databinding.ExamListBinding;
import app.databinding.ExerciseAnswerBinding;
import app.databinding.ExerciseBindingImpl;
import app.databinding.ExerciseDetailBinding;
import app.databinding.ExerciseDetailBinding2;
import app.databinding.ExerciseDetailBinding3;
import app.databinding.ExerciseDetailBinding4;
import app.databinding.ExerciseListBinding;
import app.databinding.FileItemBinding;
import app.databinding.ForumCommentBindingImpl;
import app.databinding.ForumCommentBindingImpl2;
import app.databinding.ForumCommentDetailBinding;
import app.databinding.FragmentAttendanceBinding;
import app.databinding.FragmentCalendarBinding;
import app.databinding.FragmentIncidenceBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.HomeworkTutorialBinding;
import app.databinding.IncidenceBinding;
import app.databinding.ItemAlbumBinding;
import app.databinding.ItemConductNoteBinding2;
import app.databinding.ItemDownloadNoteBinding;
import app.databinding.ItemHomeworkAnswersDetailBinding2;
import app.databinding.ItemPublishBinding;
import app.databinding.ItemPublishGalleryBinding;
import app.databinding.ItemTypeLibraryBinding2;
import app.databinding.LibraryPublishBinding;
import app.databinding.LoginBinding;
import app.databinding.MailDetailBinding;
import app.databinding.MainMenuBinding;
import app.databinding.MainMenuBinding2;
import app.databinding.MedicalDetailBinding;
import app.databinding.MenuDrawerBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MenuOptionItemBinding2;
import app.databinding.MenuOptionItemBindingImpl;
import app.databinding.MessageComposeBindingImpl;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MyActivityItemBinding;
import app.databinding.MyLayoutBinding;
import app.databinding.NewsListBinding;
import app.databinding.NotificationsFragmentBinding;
import app.databinding.NotifyOptionsBinding;
import app.databinding.PaymentItemBindingImpl;
import app.databinding.PaymentListBinding;
import app.databinding.PdfViewerBinding;
import app.databinding.PeriodItemBinding;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.PublishBinding;
import app.databinding.PublishBinding4;
import app.databinding.PublishBindingImpl;
import app.databinding.PublishBindingImpl2;
import app.databinding.PublishDetailBinding;
import app.databinding.PublishDetailBinding3;
import app.databinding.PublishDetailBindingImpl;
import app.databinding.PublishFileBinding;
import app.databinding.PublishGalleryBinding;
import app.databinding.PublishGalleryBindingImpl;
import app.databinding.PublishVideoBindingImpl;
import app.databinding.PublishesBinding;
import app.databinding.PushItemBindingImpl;
import app.databinding.QualificationCourseBindingImpl;
import app.databinding.RightMenuItemBinding;
import app.databinding.ScheduleImageBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StatisticsNoteBinding;
import app.databinding.SwipeRecyclerBinding;
import app.databinding.TeacherProfileBinding;
import app.databinding.TeacherProfileBinding2;
import app.databinding.ToolbarEmptyBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.TutorialBinding;
import app.databinding.UnitBinding;
import app.databinding.UnitListBindingImpl;
import app.databinding.UpdateDialogBinding;
import app.databinding.VideoBindingImpl;
import app.databinding.VideoBindingImpl2;
import app.databinding.GalriTiaAttemptBindingImpl;
import app.databinding.GalriTiaBinding;
import app.databinding.GalriTiaItemBinding;
import app.databinding.GalriTiaSelectBinding;
import app.databinding.RalraRenBinding;
import app.databinding.WebPageBindingImpl;
import app.databinding.WebPageScreenBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBindingImpl;
import app.databinding.YoutubeDialogBinding;

/**
 * Implements the androidx DataBinderMapper queries over static tables only: there are no instance
 * fields, so every instance answers the same way. The number constants, the lookup table, the
 * switch cases and the tag map form one contract, and a layout must appear in all four to be bound
 * by id and found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result not above 0 as an unknown layout. A constant of 0 would
   * therefore never reach its case. Each value is also a case label below, so two equal values
   * would not compile.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 4;

  /**
   * Values 5 to 7 cover the bottom_sheet layouts. The numbers follow the alphabetical order of the
   * layout names, but only uniqueness and being above 0 matter to the lookup and the switch.
   */
  private static final int LAYOUT_BOTTOMSHEETATTACHINVOICE = 5;

  private static final int LAYOUT_BOTTOMSHEETNOTCLASS = 6;

  private static final int LAYOUT_BOTTOMSHEETSTARTEXAM = 7;

  /**
   * Values 8 to 23 cover the dialog layouts. Names that differ only by prefix, such as
   * DIALOGFRAGMENTCONFIGNOT here and FRAGMENTCONFIGNOT at 28, are separate layouts with separate
   * numbers.
   */
  private static final int LAYOUT_DIALOGFRAGMENTADVERTISING = 8;

  private static final int LAYOUT_DIALOGFRAGMENTCHOOSEUNIT = 9;

  private static final int LAYOUT_DIALOGFRAGMENTCLOSE = 10;

  private static final int LAYOUT_DIALOGFRAGMENTCONFIGNOT = 11;

  private static final int LAYOUT_DIALOGFRAGMENTPHOTO = 12;

  private static final int LAYOUT_DIALOGFRAGMENTPREVIEWBOOKLIBRARY = 13;

  private static final int LAYOUT_DIALOGFRAGMENTPREVIEWFILE = 14;

  private static final int LAYOUT_DIALOGFRAGMENTPREVIEWQUALIFICATION = 15;

  private static final int LAYOUT_DIALOGFRAGMENTPREVIEWVIDEO = 16;

  private static final int LAYOUT_DIALOGFRAGMENTSESSIONEXPIRED = 17;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWANSWEREXAM = 18;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWCOMMENTS = 19;

  private static final int LAYOUT_DIALOGFRAGMENTSUMMARYQUAL = 20;

  private static final int LAYOUT_DIALOGIMAGEDETAIL = 21;

  private static final int LAYOUT_DIALOGNEWAPP = 22;

  private static final int LAYOUT_DIALOGSHOWHOMEWORKCALIFICATION = 23;

  /**
   * Values 24 to 60 cover the fragment layouts. fragment_attendance (24) and item_attendance (67)
   * differ only by prefix, and each has its own number and its own tag string.
   */
  private static final int LAYOUT_FRAGMENTATTENDANCE = 24;

  private static final int LAYOUT_FRAGMENTCALENDAR = 25;

  private static final int LAYOUT_FRAGMENTCLASSROOM = 26;

  private static final int LAYOUT_FRAGMENTCOMPOSEREPLY = 27;

  private static final int LAYOUT_FRAGMENTCONFIGNOT = 28;

  private static final int LAYOUT_FRAGMENTCOURIER = 29;

  private static final int LAYOUT_FRAGMENTCOURIERREAD = 30;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 31;

  private static final int LAYOUT_FRAGMENTENROLLMENTSTUDENT = 32;

  private static final int LAYOUT_FRAGMENTEXERCISEDETAIL = 33;

  private static final int LAYOUT_FRAGMENTFILEEXPLORER = 34;

  private static final int LAYOUT_FRAGMENTFINISH = 35;

  private static final int LAYOUT_FRAGMENTGALLERY = 36;

  private static final int LAYOUT_FRAGMENTINCIDENCE = 37;

  private static final int LAYOUT_FRAGMENTLIBRARY = 38;

  private static final int LAYOUT_FRAGMENTLIBRARYDETAIL = 39;

  private static final int LAYOUT_FRAGMENTMAKEHOMEWORK = 40;

  private static final int LAYOUT_FRAGMENTMEDICAL = 41;

  private static final int LAYOUT_FRAGMENTMENU = 42;

  private static final int LAYOUT_FRAGMENTMENUCOURIER = 43;

  private static final int LAYOUT_FRAGMENTMYCALENDAR = 44;

  private static final int LAYOUT_FRAGMENTMYCALENDAREVENT = 45;

  private static final int LAYOUT_FRAGMENTNEWSNOVELTIES = 46;

  private static final int LAYOUT_FRAGMENTPAYMENT = 47;

  private static final int LAYOUT_FRAGMENTPUBLISH = 48;

  private static final int LAYOUT_FRAGMENTQUALIFICATION = 49;

  private static final int LAYOUT_FRAGMENTQUALIFICATIONV2 = 50;

  private static final int LAYOUT_FRAGMENTREVIEWHOMEWORK = 51;

  private static final int LAYOUT_FRAGMENTREVIEWTEACHERANSWER = 52;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 53;

  private static final int LAYOUT_FRAGMENTSTARTEXAM = 54;

  private static final int LAYOUT_FRAGMENTTEACHER = 55;

  private static final int LAYOUT_FRAGMENTTEACHERDETAIL = 56;

  private static final int LAYOUT_FRAGMENTTEACHERSUMMARY = 57;

  private static final int LAYOUT_FRAGMENTVIDEOPREVIEW = 58;

  private static final int LAYOUT_FRAGMENTVIRTUALEXAM = 59;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 60;

  /**
   * Values 61 to 122 cover the item layouts, the largest group in both tables and in the switch.
   */
  private static final int LAYOUT_ITEMACTIVITIES = 61;

  private static final int LAYOUT_ITEMACTIVITYCALENDAR = 62;

  private static final int LAYOUT_ITEMALBUM = 63;

  private static final int LAYOUT_ITEMATTACHFILES = 64;

  private static final int LAYOUT_ITEMATTACHFILESHOMEWORK = 65;

  private static final int LAYOUT_ITEMATTACHREADCOURIER = 66;

  private static final int LAYOUT_ITEMATTENDANCE = 67;

  private static final int LAYOUT_ITEMATTENDANCENOTE = 68;

  private static final int LAYOUT_ITEMATTENDANCETYPE = 69;

  private static final int LAYOUT_ITEMBOOK = 70;

  private static final int LAYOUT_ITEMCALENDARFILTER = 71;

  private static final int LAYOUT_ITEMCATEGORY = 72;

  private static final int LAYOUT_ITEMCHILD = 73;

  private static final int LAYOUT_ITEMCLASSROOMRECORD = 74;

  private static final int LAYOUT_ITEMCOMPETENCY = 75;

  private static final int LAYOUT_ITEMCONDUCTNOTE = 76;

  private static final int LAYOUT_ITEMCONFIGNOT = 77;

  private static final int LAYOUT_ITEMCOURSENOTE = 78;

  private static final int LAYOUT_ITEMCOURSENOTEDETAIL = 79;

  private static final int LAYOUT_ITEMCOURSES = 80;

  private static final int LAYOUT_ITEMCUSTOMAUTOCOMPLETE = 81;

  private static final int LAYOUT_ITEMDOWNLOADATTACHSHOWHW = 82;

  private static final int LAYOUT_ITEMEMAIL = 83;

  private static final int LAYOUT_ITEMEXERCISE = 84;

  private static final int LAYOUT_ITEMEXERCISEVIDEO = 85;

  private static final int LAYOUT_ITEMFILES = 86;

  private static final int LAYOUT_ITEMFORUMCOMMENT = 87;

  private static final int LAYOUT_ITEMFORUMSUBCOMMENT = 88;

  private static final int LAYOUT_ITEMGENERALTOP = 89;

  private static final int LAYOUT_ITEMHOMEWORKANSWERSDETAIL = 90;

  private static final int LAYOUT_ITEMINCIDENTS = 91;

  private static final int LAYOUT_ITEMINTERNALMENURIGHT = 92;

  private static final int LAYOUT_ITEMMEDICAL = 93;

  private static final int LAYOUT_ITEMMENUCOURIER = 94;

  private static final int LAYOUT_ITEMMENUOPTION = 95;

  private static final int LAYOUT_ITEMMENURIGHTOPTION = 96;

  private static final int LAYOUT_ITEMNOTIFICATION = 97;

  private static final int LAYOUT_ITEMPAYMENT = 98;

  private static final int LAYOUT_ITEMPERIOD = 99;

  private static final int LAYOUT_ITEMPHOTO = 100;

  private static final int LAYOUT_ITEMPUBLISHALBUMGALLERY = 101;

  private static final int LAYOUT_ITEMPUBLISHEVENT = 102;

  private static final int LAYOUT_ITEMPUBLISHGALLERY = 103;

  private static final int LAYOUT_ITEMPUBLISHGALLERYINNER = 104;

  private static final int LAYOUT_ITEMPUBLISHNEWS = 105;

  private static final int LAYOUT_ITEMPUBLISHONLINECLASS = 106;

  private static final int LAYOUT_ITEMPUBLISHRELEASE = 107;

  private static final int LAYOUT_ITEMPUBLISHRELEASEATTACH = 108;

  private static final int LAYOUT_ITEMPUBLISHRELEASEPDF = 109;

  private static final int LAYOUT_ITEMPUBLISHRELEASEVIDEO = 110;

  private static final int LAYOUT_ITEMPUBLISHVIDEO = 111;

  private static final int LAYOUT_ITEMREADATTACHFILES = 112;

  private static final int LAYOUT_ITEMSTATISTICSNOTE = 113;

  private static final int LAYOUT_ITEMTEACHERANSWER = 114;

  private static final int LAYOUT_ITEMTEACHERCOURSE = 115;

  private static final int LAYOUT_ITEMTYPELIBRARY = 116;

  private static final int LAYOUT_ITEMUNIT = 117;

  private static final int LAYOUT_ITEMVIRTUALEXAM = 118;

  private static final int LAYOUT_ITEMVIRTUALEXAMFIRSTATTEMPT = 119;

  private static final int LAYOUT_ITEMVIRTUALEXAMMULTIPLEATTEMPT = 120;

  private static final int LAYOUT_ITEMWORKSNEW = 121;

  /**
   * The highest value, 122, equals the number of put calls in each table and the capacity hint
   * given to both maps. A new layout can take 123 without renumbering the others.
   */
  private static final int LAYOUT_ITEMWORKSREVIEWNEW = 122;

  /**
   * Keyed by layout id, with the internal number as value. The field initializer runs before the
   * static block because it comes first in the text, so the puts never see a null field. Capacity
   * 122 leaves room for every entry without growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);
  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter. Example: after this line, get(R.layout.activity_login) returns 1,
    // which selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    // The value stored is the number the switch tests, not the layout id itself:
    // R.layout.bottom_sheet_attach_invoice is stored as 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_attach_invoice, LAYOUT_BOTTOMSHEETATTACHINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_not_class, LAYOUT_BOTTOMSHEETNOTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_start_exam, LAYOUT_BOTTOMSHEETSTARTEXAM);
    // The dialog layouts take 8 to 23, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_advertising, LAYOUT_DIALOGFRAGMENTADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_choose_unit, LAYOUT_DIALOGFRAGMENTCHOOSEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_close, LAYOUT_DIALOGFRAGMENTCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_config_not, LAYOUT_DIALOGFRAGMENTCONFIGNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_photo, LAYOUT_DIALOGFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_preview_book_library, LAYOUT_DIALOGFRAGMENTPREVIEWBOOKLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_preview_file, LAYOUT_DIALOGFRAGMENTPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_preview_qualification, LAYOUT_DIALOGFRAGMENTPREVIEWQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_preview_video, LAYOUT_DIALOGFRAGMENTPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_session_expired, LAYOUT_DIALOGFRAGMENTSESSIONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_show_answer_exam, LAYOUT_DIALOGFRAGMENTSHOWANSWEREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_show_comments, LAYOUT_DIALOGFRAGMENTSHOWCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_summary_qual, LAYOUT_DIALOGFRAGMENTSUMMARYQUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_detail, LAYOUT_DIALOGIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_app, LAYOUT_DIALOGNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_homework_calification, LAYOUT_DIALOGSHOWHOMEWORKCALIFICATION);
    // The fragment layouts take 24 to 60. A layout id put twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance, LAYOUT_FRAGMENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classroom, LAYOUT_FRAGMENTCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compose_reply, LAYOUT_FRAGMENTCOMPOSEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_not, LAYOUT_FRAGMENTCONFIGNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courier, LAYOUT_FRAGMENTCOURIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courier_read, LAYOUT_FRAGMENTCOURIERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_student, LAYOUT_FRAGMENTENROLLMENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_detail, LAYOUT_FRAGMENTEXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_explorer, LAYOUT_FRAGMENTFILEEXPLORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish, LAYOUT_FRAGMENTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incidence, LAYOUT_FRAGMENTINCIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_detail, LAYOUT_FRAGMENTLIBRARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_homework, LAYOUT_FRAGMENTMAKEHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical, LAYOUT_FRAGMENTMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_courier, LAYOUT_FRAGMENTMENUCOURIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_calendar, LAYOUT_FRAGMENTMYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_calendar_event, LAYOUT_FRAGMENTMYCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_novelties, LAYOUT_FRAGMENTNEWSNOVELTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish, LAYOUT_FRAGMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualification, LAYOUT_FRAGMENTQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualification_v2, LAYOUT_FRAGMENTQUALIFICATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_homework, LAYOUT_FRAGMENTREVIEWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_teacher_answer, LAYOUT_FRAGMENTREVIEWTEACHERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_exam, LAYOUT_FRAGMENTSTARTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher, LAYOUT_FRAGMENTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_detail, LAYOUT_FRAGMENTTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_summary, LAYOUT_FRAGMENTTEACHERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_preview, LAYOUT_FRAGMENTVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_exam, LAYOUT_FRAGMENTVIRTUALEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    // The item layouts take 61 to 122. A layout put here without a case in the switch would leave
    // the switch and fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activities, LAYOUT_ITEMACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_calendar, LAYOUT_ITEMACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attach_files, LAYOUT_ITEMATTACHFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attach_files_homework, LAYOUT_ITEMATTACHFILESHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attach_read_courier, LAYOUT_ITEMATTACHREADCOURIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance, LAYOUT_ITEMATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_note, LAYOUT_ITEMATTENDANCENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_type, LAYOUT_ITEMATTENDANCETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_filter, LAYOUT_ITEMCALENDARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child, LAYOUT_ITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classroom_record, LAYOUT_ITEMCLASSROOMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competency, LAYOUT_ITEMCOMPETENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conduct_note, LAYOUT_ITEMCONDUCTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config_not, LAYOUT_ITEMCONFIGNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_note, LAYOUT_ITEMCOURSENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_note_detail, LAYOUT_ITEMCOURSENOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courses, LAYOUT_ITEMCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_autocomplete, LAYOUT_ITEMCUSTOMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_attach_show_hw, LAYOUT_ITEMDOWNLOADATTACHSHOWHW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email, LAYOUT_ITEMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise, LAYOUT_ITEMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_video, LAYOUT_ITEMEXERCISEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files, LAYOUT_ITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_comment, LAYOUT_ITEMFORUMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forum_sub_comment, LAYOUT_ITEMFORUMSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_top, LAYOUT_ITEMGENERALTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homework_answers_detail, LAYOUT_ITEMHOMEWORKANSWERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incidents, LAYOUT_ITEMINCIDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internal_menu_right, LAYOUT_ITEMINTERNALMENURIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical, LAYOUT_ITEMMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_courier, LAYOUT_ITEMMENUCOURIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_option, LAYOUT_ITEMMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_right_option, LAYOUT_ITEMMENURIGHTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_period, LAYOUT_ITEMPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_album_gallery, LAYOUT_ITEMPUBLISHALBUMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_event, LAYOUT_ITEMPUBLISHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_gallery, LAYOUT_ITEMPUBLISHGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_gallery_inner, LAYOUT_ITEMPUBLISHGALLERYINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_news, LAYOUT_ITEMPUBLISHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_online_class, LAYOUT_ITEMPUBLISHONLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_release, LAYOUT_ITEMPUBLISHRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_release_attach, LAYOUT_ITEMPUBLISHRELEASEATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_release_pdf, LAYOUT_ITEMPUBLISHRELEASEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_release_video, LAYOUT_ITEMPUBLISHRELEASEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_video, LAYOUT_ITEMPUBLISHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_attach_files, LAYOUT_ITEMREADATTACHFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistics_note, LAYOUT_ITEMSTATISTICSNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_answer, LAYOUT_ITEMTEACHERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_course, LAYOUT_ITEMTEACHERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_library, LAYOUT_ITEMTYPELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_exam, LAYOUT_ITEMVIRTUALEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_exam_first_attempt, LAYOUT_ITEMVIRTUALEXAMFIRSTATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_exam_multiple_attempt, LAYOUT_ITEMVIRTUALEXAMMULTIPLEATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_new, LAYOUT_ITEMWORKSNEW);
    // Last of 122 puts. A layout that has a case in the switch but no entry here can never be
    // bound by id, because its id would look up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_review_new, LAYOUT_ITEMWORKSREVIEWNEW);
  }

  /**
   * Builds the binding for a single root view in three steps: look up the layout's number, require
   * and read the view's tag, then let the case for that number compare the tag and construct the
   * binding. The result is null for a layoutId not in the table, a new binding when the tag
   * matches, and an exception otherwise. Example: layoutId R.layout.item_unit looks up as 117, the
   * tag "layout/item_unit_0" passes, and a new UnitBinding(component, view) is returned. component
   * is passed on unchecked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id never put into the table comes back as 0 from SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check and reaches the final return null. view is not read in
    // that branch, so a null view causes no exception only when the layout is unknown.
    if(localizedLayoutId > 0) {
      // The tag is read once here and reused by the comparison in whichever case matches.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a plain RuntimeException, before any
      // case runs. A tag that is present but wrong throws IllegalArgumentException inside its case
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value in the table has a case, and each case either
      // returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Value 1 means layoutId was R.layout.activity_login. Nothing is cached: each match
        // constructs a new LoginBinding, so two calls on one view give two objects.
        case  LAYOUT_ACTIVITYLOGIN: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, simply fails the test instead of throwing. Only this exact string passes.
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          // A tag that is present but different ends here. The message names the expected layout
          // and shows the tag received, which reveals a view passed with the wrong layoutId.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Value 2, from R.layout.activity_main, yields MainMenuBinding, while fragment_menu at 42
        // yields the separate class MainMenuBinding2.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Value 3, from R.layout.activity_splash, builds SplashBinding over the given view and
        // hands component on unchanged.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Value 4, from R.layout.activity_tutorial, returns TutorialBinding on a match and throws
        // for any other tag.
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // Value 5 opens the bottom_sheet group. The view tagged
        // "layout/bottom_sheet_attach_invoice_0" gets a MessageItemBindingImpl.
        case  LAYOUT_BOTTOMSHEETATTACHINVOICE: {
          if ("layout/bottom_sheet_attach_invoice_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_attach_invoice is invalid. Received: " + tag);
        }
        // Value 6, from R.layout.bottom_sheet_not_class, returns ProfileHeaderBindingImpl, so a
        // caller that casts the result must cast to that type.
        case  LAYOUT_BOTTOMSHEETNOTCLASS: {
          if ("layout/bottom_sheet_not_class_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_not_class is invalid. Received: " + tag);
        }
        // Value 7, from R.layout.bottom_sheet_start_exam, returns GalriTiaSelectBinding. Its class
        // name shares a prefix with the ones returned for 118 to 120.
        case  LAYOUT_BOTTOMSHEETSTARTEXAM: {
          if ("layout/bottom_sheet_start_exam_0".equals(tag)) {
            return new GalriTiaSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_start_exam is invalid. Received: " + tag);
        }
        // Value 8 opens the dialog layouts. dialog_fragment_advertising binds to
        // YoutubeDialogBinding.
        case  LAYOUT_DIALOGFRAGMENTADVERTISING: {
          if ("layout/dialog_fragment_advertising_0".equals(tag)) {
            return new YoutubeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_advertising is invalid. Received: " + tag);
        }
        // Value 9, from R.layout.dialog_fragment_choose_unit, gives UnitListBindingImpl. item_unit
        // at 117 is a separate layout with its own UnitBinding.
        case  LAYOUT_DIALOGFRAGMENTCHOOSEUNIT: {
          if ("layout/dialog_fragment_choose_unit_0".equals(tag)) {
            return new UnitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_choose_unit is invalid. Received: " + tag);
        }
        // Value 10, from R.layout.dialog_fragment_close, gives DialogFragmentCloseBinding.
        case  LAYOUT_DIALOGFRAGMENTCLOSE: {
          if ("layout/dialog_fragment_close_0".equals(tag)) {
            return new DialogFragmentCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_close is invalid. Received: " + tag);
        }
        // Value 11, from R.layout.dialog_fragment_config_not, gives NotifyOptionsBinding.
        // fragment_config_not (28) and item_config_not (77) are kept apart from it by their own
        // ids and full tag strings.
        case  LAYOUT_DIALOGFRAGMENTCONFIGNOT: {
          if ("layout/dialog_fragment_config_not_0".equals(tag)) {
            return new NotifyOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_config_not is invalid. Received: " + tag);
        }
        // Value 12, from R.layout.dialog_fragment_photo, gives PublishGalleryBinding. This is a
        // different class from the PublishGalleryBindingImpl that case 101 returns.
        case  LAYOUT_DIALOGFRAGMENTPHOTO: {
          if ("layout/dialog_fragment_photo_0".equals(tag)) {
            return new PublishGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_photo is invalid. Received: " + tag);
        }
        // Value 13, from R.layout.dialog_fragment_preview_book_library, gives MyLayoutBinding on a
        // match.
        case  LAYOUT_DIALOGFRAGMENTPREVIEWBOOKLIBRARY: {
          if ("layout/dialog_fragment_preview_book_library_0".equals(tag)) {
            return new MyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_preview_book_library is invalid. Received: " + tag);
        }
        // Value 14, from R.layout.dialog_fragment_preview_file, gives WebPageBindingImpl, a type
        // distinct from WebPageScreenBinding at 60 and from the web view bindings at 18, 32 and
        // 54.
        case  LAYOUT_DIALOGFRAGMENTPREVIEWFILE: {
          if ("layout/dialog_fragment_preview_file_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_preview_file is invalid. Received: " + tag);
        }
        // Value 15, from R.layout.dialog_fragment_preview_qualification, gives PdfViewerBinding.
        case  LAYOUT_DIALOGFRAGMENTPREVIEWQUALIFICATION: {
          if ("layout/dialog_fragment_preview_qualification_0".equals(tag)) {
            return new PdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_preview_qualification is invalid. Received: " + tag);
        }
        // Value 16, from R.layout.dialog_fragment_preview_video, gives VideoBindingImpl, while
        // fragment_video_preview at 58 gets VideoBindingImpl2.
        case  LAYOUT_DIALOGFRAGMENTPREVIEWVIDEO: {
          if ("layout/dialog_fragment_preview_video_0".equals(tag)) {
            return new VideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_preview_video is invalid. Received: " + tag);
        }
        // Value 17, from R.layout.dialog_fragment_session_expired, gives DialogMessageBinding.
        case  LAYOUT_DIALOGFRAGMENTSESSIONEXPIRED: {
          if ("layout/dialog_fragment_session_expired_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_session_expired is invalid. Received: " + tag);
        }
        // Value 18, from R.layout.dialog_fragment_show_answer_exam, gives WebViewBinding2.
        case  LAYOUT_DIALOGFRAGMENTSHOWANSWEREXAM: {
          if ("layout/dialog_fragment_show_answer_exam_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_show_answer_exam is invalid. Received: " + tag);
        }
        // Value 19, from R.layout.dialog_fragment_show_comments, gives ForumCommentBindingImpl.
        // ForumCommentBindingImpl2 belongs to item_forum_sub_comment at 88.
        case  LAYOUT_DIALOGFRAGMENTSHOWCOMMENTS: {
          if ("layout/dialog_fragment_show_comments_0".equals(tag)) {
            return new ForumCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_show_comments is invalid. Received: " + tag);
        }
        // Value 20, from R.layout.dialog_fragment_summary_qual, gives CompetencyBindingImpl, while
        // item_competency at 75 gets CompetencyItemBindingImpl.
        case  LAYOUT_DIALOGFRAGMENTSUMMARYQUAL: {
          if ("layout/dialog_fragment_summary_qual_0".equals(tag)) {
            return new CompetencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_summary_qual is invalid. Received: " + tag);
        }
        // Value 21, from R.layout.dialog_image_detail, gives CloseableBannerBinding.
        case  LAYOUT_DIALOGIMAGEDETAIL: {
          if ("layout/dialog_image_detail_0".equals(tag)) {
            return new CloseableBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_detail is invalid. Received: " + tag);
        }
        // Value 22, from R.layout.dialog_new_app, gives UpdateDialogBinding.
        case  LAYOUT_DIALOGNEWAPP: {
          if ("layout/dialog_new_app_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_app is invalid. Received: " + tag);
        }
        // Value 23, the last dialog layout, from R.layout.dialog_show_homework_calification, gives
        // CourseListBinding.
        case  LAYOUT_DIALOGSHOWHOMEWORKCALIFICATION: {
          if ("layout/dialog_show_homework_calification_0".equals(tag)) {
            return new CourseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_homework_calification is invalid. Received: " + tag);
        }
        // Value 24 opens the fragment layouts. fragment_attendance differs from item_attendance
        // (67) only by prefix, and the full tag string is compared, so neither tag passes the
        // other's case.
        case  LAYOUT_FRAGMENTATTENDANCE: {
          if ("layout/fragment_attendance_0".equals(tag)) {
            return new FragmentAttendanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
        }
        // Value 25, from R.layout.fragment_calendar, gives FragmentCalendarBinding. The
        // my_calendar layouts at 44 and 45 are separate entries.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        // Value 26, from R.layout.fragment_classroom, gives ClassroomBinding, while
        // item_classroom_record at 74 uses ClassroomRecordBinding2.
        case  LAYOUT_FRAGMENTCLASSROOM: {
          if ("layout/fragment_classroom_0".equals(tag)) {
            return new ClassroomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classroom is invalid. Received: " + tag);
        }
        // Value 27, from R.layout.fragment_compose_reply, gives MessageComposeBindingImpl.
        case  LAYOUT_FRAGMENTCOMPOSEREPLY: {
          if ("layout/fragment_compose_reply_0".equals(tag)) {
            return new MessageComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_reply is invalid. Received: " + tag);
        }
        // Value 28, from R.layout.fragment_config_not, gives ToolbarRecyclerBinding.
        case  LAYOUT_FRAGMENTCONFIGNOT: {
          if ("layout/fragment_config_not_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_not is invalid. Received: " + tag);
        }
        // Value 29, from R.layout.fragment_courier, gives EmailListBinding. item_email at 83 gives
        // EmailItemBinding.
        case  LAYOUT_FRAGMENTCOURIER: {
          if ("layout/fragment_courier_0".equals(tag)) {
            return new EmailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courier is invalid. Received: " + tag);
        }
        // Value 30, from R.layout.fragment_courier_read, gives MailDetailBinding.
        case  LAYOUT_FRAGMENTCOURIERREAD: {
          if ("layout/fragment_courier_read_0".equals(tag)) {
            return new MailDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courier_read is invalid. Received: " + tag);
        }
        // Value 31, from R.layout.fragment_course_detail, gives ExerciseListBinding.
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new ExerciseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        // Value 32, from R.layout.fragment_enrollment_student, gives WebViewBindingImpl.
        case  LAYOUT_FRAGMENTENROLLMENTSTUDENT: {
          if ("layout/fragment_enrollment_student_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enrollment_student is invalid. Received: " + tag);
        }
        // Value 33, from R.layout.fragment_exercise_detail, gives ExerciseDetailBinding2. The four
        // ExerciseDetailBinding classes, at 84, 33, 51 and 52, are distinct types.
        case  LAYOUT_FRAGMENTEXERCISEDETAIL: {
          if ("layout/fragment_exercise_detail_0".equals(tag)) {
            return new ExerciseDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_detail is invalid. Received: " + tag);
        }
        // Value 34, from R.layout.fragment_file_explorer, gives ToolbarEmptyBinding.
        case  LAYOUT_FRAGMENTFILEEXPLORER: {
          if ("layout/fragment_file_explorer_0".equals(tag)) {
            return new ToolbarEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_explorer is invalid. Received: " + tag);
        }
        // Value 35, from R.layout.fragment_finish, gives HomeworkTutorialBinding.
        case  LAYOUT_FRAGMENTFINISH: {
          if ("layout/fragment_finish_0".equals(tag)) {
            return new HomeworkTutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish is invalid. Received: " + tag);
        }
        // Value 36, from R.layout.fragment_gallery, gives AlbumScreenBinding, while item_album at
        // 63 gets ItemAlbumBinding.
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new AlbumScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        // Value 37, from R.layout.fragment_incidence, gives FragmentIncidenceBinding.
        // item_incidents at 91 uses IncidenceBinding instead.
        case  LAYOUT_FRAGMENTINCIDENCE: {
          if ("layout/fragment_incidence_0".equals(tag)) {
            return new FragmentIncidenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incidence is invalid. Received: " + tag);
        }
        // Value 38, from R.layout.fragment_library, gives RalraRenBinding.
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new RalraRenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        // Value 39, from R.layout.fragment_library_detail, gives BookDetailBinding.
        case  LAYOUT_FRAGMENTLIBRARYDETAIL: {
          if ("layout/fragment_library_detail_0".equals(tag)) {
            return new BookDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library_detail is invalid. Received: " + tag);
        }
        // Value 40, from R.layout.fragment_make_homework, gives ExerciseAnswerBinding.
        case  LAYOUT_FRAGMENTMAKEHOMEWORK: {
          if ("layout/fragment_make_homework_0".equals(tag)) {
            return new ExerciseAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_homework is invalid. Received: " + tag);
        }
        // Value 41, from R.layout.fragment_medical, gives SwipeRecyclerBinding. item_medical at 93
        // maps to MedicalDetailBinding.
        case  LAYOUT_FRAGMENTMEDICAL: {
          if ("layout/fragment_medical_0".equals(tag)) {
            return new SwipeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medical is invalid. Received: " + tag);
        }
        // Value 42, from R.layout.fragment_menu, gives MainMenuBinding2.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new MainMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        // Value 43, from R.layout.fragment_menu_courier, gives MenuDrawerBinding.
        case  LAYOUT_FRAGMENTMENUCOURIER: {
          if ("layout/fragment_menu_courier_0".equals(tag)) {
            return new MenuDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_courier is invalid. Received: " + tag);
        }
        // Value 44, from R.layout.fragment_my_calendar, gives CalendarFilterBinding, a different
        // class from the CalendarPublicationBindingImpl used for item_calendar_filter at 71.
        case  LAYOUT_FRAGMENTMYCALENDAR: {
          if ("layout/fragment_my_calendar_0".equals(tag)) {
            return new CalendarFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_calendar is invalid. Received: " + tag);
        }
        // Value 45, from R.layout.fragment_my_calendar_event, gives CalendarBindingImpl.
        case  LAYOUT_FRAGMENTMYCALENDAREVENT: {
          if ("layout/fragment_my_calendar_event_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_calendar_event is invalid. Received: " + tag);
        }
        // Value 46, from R.layout.fragment_news_novelties, gives NewsListBinding.
        case  LAYOUT_FRAGMENTNEWSNOVELTIES: {
          if ("layout/fragment_news_novelties_0".equals(tag)) {
            return new NewsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_novelties is invalid. Received: " + tag);
        }
        // Value 47, from R.layout.fragment_payment, gives PaymentListBinding, while item_payment
        // at 98 returns PaymentItemBindingImpl.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new PaymentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        // Value 48, from R.layout.fragment_publish, gives NotificationsFragmentBinding.
        case  LAYOUT_FRAGMENTPUBLISH: {
          if ("layout/fragment_publish_0".equals(tag)) {
            return new NotificationsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
        }
        // Value 49, from R.layout.fragment_qualification, gives CourseDetailBinding3.
        case  LAYOUT_FRAGMENTQUALIFICATION: {
          if ("layout/fragment_qualification_0".equals(tag)) {
            return new CourseDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qualification is invalid. Received: " + tag);
        }
        // Value 50, from R.layout.fragment_qualification_v2, gives ItemDownloadNoteBinding. The
        // _v2 is part of the layout name, and the tag still ends in _0 like every other tag.
        case  LAYOUT_FRAGMENTQUALIFICATIONV2: {
          if ("layout/fragment_qualification_v2_0".equals(tag)) {
            return new ItemDownloadNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qualification_v2 is invalid. Received: " + tag);
        }
        // Value 51, from R.layout.fragment_review_homework, gives ExerciseDetailBinding3.
        case  LAYOUT_FRAGMENTREVIEWHOMEWORK: {
          if ("layout/fragment_review_homework_0".equals(tag)) {
            return new ExerciseDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_homework is invalid. Received: " + tag);
        }
        // Value 52, from R.layout.fragment_review_teacher_answer, gives ExerciseDetailBinding4.
        case  LAYOUT_FRAGMENTREVIEWTEACHERANSWER: {
          if ("layout/fragment_review_teacher_answer_0".equals(tag)) {
            return new ExerciseDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_teacher_answer is invalid. Received: " + tag);
        }
        // Value 53, from R.layout.fragment_schedule, gives ScheduleImageBindingImpl.
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new ScheduleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        // Value 54, from R.layout.fragment_start_exam, gives WebViewBinding.
        // bottom_sheet_start_exam at 7 is another layout with its own tag.
        case  LAYOUT_FRAGMENTSTARTEXAM: {
          if ("layout/fragment_start_exam_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_exam is invalid. Received: " + tag);
        }
        // Value 55, from R.layout.fragment_teacher, gives HomeTabsBinding.
        case  LAYOUT_FRAGMENTTEACHER: {
          if ("layout/fragment_teacher_0".equals(tag)) {
            return new HomeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher is invalid. Received: " + tag);
        }
        // Value 56, from R.layout.fragment_teacher_detail, gives TeacherProfileBinding.
        case  LAYOUT_FRAGMENTTEACHERDETAIL: {
          if ("layout/fragment_teacher_detail_0".equals(tag)) {
            return new TeacherProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_detail is invalid. Received: " + tag);
        }
        // Value 57, from R.layout.fragment_teacher_summary, gives TeacherProfileBinding2.
        case  LAYOUT_FRAGMENTTEACHERSUMMARY: {
          if ("layout/fragment_teacher_summary_0".equals(tag)) {
            return new TeacherProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_summary is invalid. Received: " + tag);
        }
        // Value 58, from R.layout.fragment_video_preview, gives VideoBindingImpl2.
        case  LAYOUT_FRAGMENTVIDEOPREVIEW: {
          if ("layout/fragment_video_preview_0".equals(tag)) {
            return new VideoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
        }
        // Value 59, from R.layout.fragment_virtual_exam, gives ExamListBinding.
        case  LAYOUT_FRAGMENTVIRTUALEXAM: {
          if ("layout/fragment_virtual_exam_0".equals(tag)) {
            return new ExamListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_exam is invalid. Received: " + tag);
        }
        // Value 60, the last fragment layout, from R.layout.fragment_web_view, gives
        // WebPageScreenBinding.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebPageScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // Value 61 opens the item layouts. item_activities yields MyActivityItemBinding.
        case  LAYOUT_ITEMACTIVITIES: {
          if ("layout/item_activities_0".equals(tag)) {
            return new MyActivityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activities is invalid. Received: " + tag);
        }
        // Value 62, from R.layout.item_activity_calendar, gives CalendarItemBinding.
        case  LAYOUT_ITEMACTIVITYCALENDAR: {
          if ("layout/item_activity_calendar_0".equals(tag)) {
            return new CalendarItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_calendar is invalid. Received: " + tag);
        }
        // Value 63, from R.layout.item_album, gives ItemAlbumBinding.
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        // Value 64, from R.layout.item_attach_files, gives AttachUploadItemBinding. The classes
        // returned at 64, 65, 66, 82, 112, 121 and 122 share the Attach stem but are all different
        // types.
        case  LAYOUT_ITEMATTACHFILES: {
          if ("layout/item_attach_files_0".equals(tag)) {
            return new AttachUploadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attach_files is invalid. Received: " + tag);
        }
        // Value 65, from R.layout.item_attach_files_homework, gives AttachItemBinding2.
        case  LAYOUT_ITEMATTACHFILESHOMEWORK: {
          if ("layout/item_attach_files_homework_0".equals(tag)) {
            return new AttachItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attach_files_homework is invalid. Received: " + tag);
        }
        // Value 66, from R.layout.item_attach_read_courier, gives CourierAttachItemBindingImpl.
        case  LAYOUT_ITEMATTACHREADCOURIER: {
          if ("layout/item_attach_read_courier_0".equals(tag)) {
            return new CourierAttachItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attach_read_courier is invalid. Received: " + tag);
        }
        // Value 67, from R.layout.item_attendance, gives AttendanceBinding.
        case  LAYOUT_ITEMATTENDANCE: {
          if ("layout/item_attendance_0".equals(tag)) {
            return new AttendanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance is invalid. Received: " + tag);
        }
        // Value 68, from R.layout.item_attendance_note, gives AttendanceAnnualBinding2.
        case  LAYOUT_ITEMATTENDANCENOTE: {
          if ("layout/item_attendance_note_0".equals(tag)) {
            return new AttendanceAnnualBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_note is invalid. Received: " + tag);
        }
        // Value 69, from R.layout.item_attendance_type, gives AttendanceTypeItemBinding.
        case  LAYOUT_ITEMATTENDANCETYPE: {
          if ("layout/item_attendance_type_0".equals(tag)) {
            return new AttendanceTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_type is invalid. Received: " + tag);
        }
        // Value 70, from R.layout.item_book, gives LibraryPublishBinding.
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new LibraryPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        // Value 71, from R.layout.item_calendar_filter, gives CalendarPublicationBindingImpl.
        case  LAYOUT_ITEMCALENDARFILTER: {
          if ("layout/item_calendar_filter_0".equals(tag)) {
            return new CalendarPublicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_filter is invalid. Received: " + tag);
        }
        // Value 72, from R.layout.item_category, gives CategoryCardBindingImpl.
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        // Value 73, from R.layout.item_child, gives ChildProfileItemBinding.
        case  LAYOUT_ITEMCHILD: {
          if ("layout/item_child_0".equals(tag)) {
            return new ChildProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
        }
        // Value 74, from R.layout.item_classroom_record, gives ClassroomRecordBinding2.
        case  LAYOUT_ITEMCLASSROOMRECORD: {
          if ("layout/item_classroom_record_0".equals(tag)) {
            return new ClassroomRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classroom_record is invalid. Received: " + tag);
        }
        // Value 75, from R.layout.item_competency, gives CompetencyItemBindingImpl.
        case  LAYOUT_ITEMCOMPETENCY: {
          if ("layout/item_competency_0".equals(tag)) {
            return new CompetencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_competency is invalid. Received: " + tag);
        }
        // Value 76, from R.layout.item_conduct_note, gives ItemConductNoteBinding2.
        case  LAYOUT_ITEMCONDUCTNOTE: {
          if ("layout/item_conduct_note_0".equals(tag)) {
            return new ItemConductNoteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conduct_note is invalid. Received: " + tag);
        }
        // Value 77, from R.layout.item_config_not, gives ConfigNotItemBinding.
        case  LAYOUT_ITEMCONFIGNOT: {
          if ("layout/item_config_not_0".equals(tag)) {
            return new ConfigNotItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_not is invalid. Received: " + tag);
        }
        // Value 78, from R.layout.item_course_note, gives CourseDetailBinding4, a different class
        // from the CourseDetailBinding3 returned at 49.
        case  LAYOUT_ITEMCOURSENOTE: {
          if ("layout/item_course_note_0".equals(tag)) {
            return new CourseDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_note is invalid. Received: " + tag);
        }
        // Value 79, from R.layout.item_course_note_detail, gives QualificationCourseBindingImpl.
        case  LAYOUT_ITEMCOURSENOTEDETAIL: {
          if ("layout/item_course_note_detail_0".equals(tag)) {
            return new QualificationCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_note_detail is invalid. Received: " + tag);
        }
        // Value 80, from R.layout.item_courses, gives CourseCardBinding, whereas
        // item_teacher_course at 115 returns CourseItemBindingImpl.
        case  LAYOUT_ITEMCOURSES: {
          if ("layout/item_courses_0".equals(tag)) {
            return new CourseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courses is invalid. Received: " + tag);
        }
        // Value 81, from R.layout.item_custom_autocomplete, gives CourierContactBinding.
        case  LAYOUT_ITEMCUSTOMAUTOCOMPLETE: {
          if ("layout/item_custom_autocomplete_0".equals(tag)) {
            return new CourierContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_autocomplete is invalid. Received: " + tag);
        }
        // Value 82, from R.layout.item_download_attach_show_hw, gives AttachDownloadBinding.
        case  LAYOUT_ITEMDOWNLOADATTACHSHOWHW: {
          if ("layout/item_download_attach_show_hw_0".equals(tag)) {
            return new AttachDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_attach_show_hw is invalid. Received: " + tag);
        }
        // Value 83, from R.layout.item_email, gives EmailItemBinding.
        case  LAYOUT_ITEMEMAIL: {
          if ("layout/item_email_0".equals(tag)) {
            return new EmailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_email is invalid. Received: " + tag);
        }
        // Value 84, from R.layout.item_exercise, gives ExerciseDetailBinding, the one without a
        // number among the four exercise detail classes.
        case  LAYOUT_ITEMEXERCISE: {
          if ("layout/item_exercise_0".equals(tag)) {
            return new ExerciseDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
        }
        // Value 85, from R.layout.item_exercise_video, gives ExerciseBindingImpl.
        case  LAYOUT_ITEMEXERCISEVIDEO: {
          if ("layout/item_exercise_video_0".equals(tag)) {
            return new ExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_video is invalid. Received: " + tag);
        }
        // Value 86, from R.layout.item_files, gives FileItemBinding.
        case  LAYOUT_ITEMFILES: {
          if ("layout/item_files_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
        }
        // Value 87, from R.layout.item_forum_comment, gives ForumCommentDetailBinding.
        case  LAYOUT_ITEMFORUMCOMMENT: {
          if ("layout/item_forum_comment_0".equals(tag)) {
            return new ForumCommentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_comment is invalid. Received: " + tag);
        }
        // Value 88, from R.layout.item_forum_sub_comment, gives ForumCommentBindingImpl2.
        case  LAYOUT_ITEMFORUMSUBCOMMENT: {
          if ("layout/item_forum_sub_comment_0".equals(tag)) {
            return new ForumCommentBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_sub_comment is invalid. Received: " + tag);
        }
        // Value 89, from R.layout.item_general_top, gives ItemPublishBinding.
        case  LAYOUT_ITEMGENERALTOP: {
          if ("layout/item_general_top_0".equals(tag)) {
            return new ItemPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_general_top is invalid. Received: " + tag);
        }
        // Value 90, from R.layout.item_homework_answers_detail, gives
        // ItemHomeworkAnswersDetailBinding2.
        case  LAYOUT_ITEMHOMEWORKANSWERSDETAIL: {
          if ("layout/item_homework_answers_detail_0".equals(tag)) {
            return new ItemHomeworkAnswersDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homework_answers_detail is invalid. Received: " + tag);
        }
        // Value 91, from R.layout.item_incidents, gives IncidenceBinding.
        case  LAYOUT_ITEMINCIDENTS: {
          if ("layout/item_incidents_0".equals(tag)) {
            return new IncidenceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incidents is invalid. Received: " + tag);
        }
        // Value 92, from R.layout.item_internal_menu_right, gives RightMenuItemBinding.
        case  LAYOUT_ITEMINTERNALMENURIGHT: {
          if ("layout/item_internal_menu_right_0".equals(tag)) {
            return new RightMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_internal_menu_right is invalid. Received: " + tag);
        }
        // Value 93, from R.layout.item_medical, gives MedicalDetailBinding.
        case  LAYOUT_ITEMMEDICAL: {
          if ("layout/item_medical_0".equals(tag)) {
            return new MedicalDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical is invalid. Received: " + tag);
        }
        // Value 94, from R.layout.item_menu_courier, gives MenuOptionItemBindingImpl, while
        // item_menu_option at 95 gets MenuOptionItemBinding2.
        case  LAYOUT_ITEMMENUCOURIER: {
          if ("layout/item_menu_courier_0".equals(tag)) {
            return new MenuOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_courier is invalid. Received: " + tag);
        }
        // Value 95, from R.layout.item_menu_option, gives MenuOptionItemBinding2.
        case  LAYOUT_ITEMMENUOPTION: {
          if ("layout/item_menu_option_0".equals(tag)) {
            return new MenuOptionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_option is invalid. Received: " + tag);
        }
        // Value 96, from R.layout.item_menu_right_option, gives MenuItemBinding.
        case  LAYOUT_ITEMMENURIGHTOPTION: {
          if ("layout/item_menu_right_option_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_right_option is invalid. Received: " + tag);
        }
        // Value 97, from R.layout.item_notification, gives PushItemBindingImpl.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new PushItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        // Value 98, from R.layout.item_payment, gives PaymentItemBindingImpl.
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new PaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        // Value 99, from R.layout.item_period, gives PeriodItemBinding.
        case  LAYOUT_ITEMPERIOD: {
          if ("layout/item_period_0".equals(tag)) {
            return new PeriodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_period is invalid. Received: " + tag);
        }
        // Value 100, from R.layout.item_photo, gives PublishFileBinding.
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new PublishFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        // Value 101 starts the item_publish layouts, which run to 111. item_publish_album_gallery
        // gets PublishGalleryBindingImpl.
        case  LAYOUT_ITEMPUBLISHALBUMGALLERY: {
          if ("layout/item_publish_album_gallery_0".equals(tag)) {
            return new PublishGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_album_gallery is invalid. Received: " + tag);
        }
        // Value 102, from R.layout.item_publish_event, gives PublishDetailBindingImpl.
        case  LAYOUT_ITEMPUBLISHEVENT: {
          if ("layout/item_publish_event_0".equals(tag)) {
            return new PublishDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_event is invalid. Received: " + tag);
        }
        // Value 103, from R.layout.item_publish_gallery, gives ItemPublishGalleryBinding.
        case  LAYOUT_ITEMPUBLISHGALLERY: {
          if ("layout/item_publish_gallery_0".equals(tag)) {
            return new ItemPublishGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_gallery is invalid. Received: " + tag);
        }
        // Value 104, from R.layout.item_publish_gallery_inner, gives PublishesBinding. Its longer
        // name is a separate key, so the tag for 103 never matches here.
        case  LAYOUT_ITEMPUBLISHGALLERYINNER: {
          if ("layout/item_publish_gallery_inner_0".equals(tag)) {
            return new PublishesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_gallery_inner is invalid. Received: " + tag);
        }
        // Value 105, from R.layout.item_publish_news, gives PublishDetailBinding3.
        case  LAYOUT_ITEMPUBLISHNEWS: {
          if ("layout/item_publish_news_0".equals(tag)) {
            return new PublishDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_news is invalid. Received: " + tag);
        }
        // Value 106, from R.layout.item_publish_online_class, gives PublishBinding.
        case  LAYOUT_ITEMPUBLISHONLINECLASS: {
          if ("layout/item_publish_online_class_0".equals(tag)) {
            return new PublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_online_class is invalid. Received: " + tag);
        }
        // Value 107, from R.layout.item_publish_release, gives PublishDetailBinding. The release
        // layouts 107 to 110 each get a distinct class.
        case  LAYOUT_ITEMPUBLISHRELEASE: {
          if ("layout/item_publish_release_0".equals(tag)) {
            return new PublishDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_release is invalid. Received: " + tag);
        }
        // Value 108, from R.layout.item_publish_release_attach, gives PublishBindingImpl.
        case  LAYOUT_ITEMPUBLISHRELEASEATTACH: {
          if ("layout/item_publish_release_attach_0".equals(tag)) {
            return new PublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_release_attach is invalid. Received: " + tag);
        }
        // Value 109, from R.layout.item_publish_release_pdf, gives PublishBinding4.
        case  LAYOUT_ITEMPUBLISHRELEASEPDF: {
          if ("layout/item_publish_release_pdf_0".equals(tag)) {
            return new PublishBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_release_pdf is invalid. Received: " + tag);
        }
        // Value 110, from R.layout.item_publish_release_video, gives PublishVideoBindingImpl.
        case  LAYOUT_ITEMPUBLISHRELEASEVIDEO: {
          if ("layout/item_publish_release_video_0".equals(tag)) {
            return new PublishVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_release_video is invalid. Received: " + tag);
        }
        // Value 111, from R.layout.item_publish_video, gives PublishBindingImpl2, not the
        // PublishVideoBindingImpl returned for 110.
        case  LAYOUT_ITEMPUBLISHVIDEO: {
          if ("layout/item_publish_video_0".equals(tag)) {
            return new PublishBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_video is invalid. Received: " + tag);
        }
        // Value 112, from R.layout.item_read_attach_files, gives AttachFileItemBinding2.
        case  LAYOUT_ITEMREADATTACHFILES: {
          if ("layout/item_read_attach_files_0".equals(tag)) {
            return new AttachFileItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_attach_files is invalid. Received: " + tag);
        }
        // Value 113, from R.layout.item_statistics_note, gives StatisticsNoteBinding.
        case  LAYOUT_ITEMSTATISTICSNOTE: {
          if ("layout/item_statistics_note_0".equals(tag)) {
            return new StatisticsNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistics_note is invalid. Received: " + tag);
        }
        // Value 114, from R.layout.item_teacher_answer, gives AnswerTeacherBinding2.
        case  LAYOUT_ITEMTEACHERANSWER: {
          if ("layout/item_teacher_answer_0".equals(tag)) {
            return new AnswerTeacherBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_answer is invalid. Received: " + tag);
        }
        // Value 115, from R.layout.item_teacher_course, gives CourseItemBindingImpl.
        case  LAYOUT_ITEMTEACHERCOURSE: {
          if ("layout/item_teacher_course_0".equals(tag)) {
            return new CourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_course is invalid. Received: " + tag);
        }
        // Value 116, from R.layout.item_type_library, gives ItemTypeLibraryBinding2.
        case  LAYOUT_ITEMTYPELIBRARY: {
          if ("layout/item_type_library_0".equals(tag)) {
            return new ItemTypeLibraryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_library is invalid. Received: " + tag);
        }
        // Value 117, from R.layout.item_unit, gives UnitBinding.
        case  LAYOUT_ITEMUNIT: {
          if ("layout/item_unit_0".equals(tag)) {
            return new UnitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
        }
        // Value 118, from R.layout.item_virtual_exam, gives GalriTiaItemBinding.
        case  LAYOUT_ITEMVIRTUALEXAM: {
          if ("layout/item_virtual_exam_0".equals(tag)) {
            return new GalriTiaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_virtual_exam is invalid. Received: " + tag);
        }
        // Value 119, from R.layout.item_virtual_exam_first_attempt, gives GalriTiaBinding.
        case  LAYOUT_ITEMVIRTUALEXAMFIRSTATTEMPT: {
          if ("layout/item_virtual_exam_first_attempt_0".equals(tag)) {
            return new GalriTiaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_virtual_exam_first_attempt is invalid. Received: " + tag);
        }
        // Value 120, from R.layout.item_virtual_exam_multiple_attempt, gives
        // GalriTiaAttemptBindingImpl.
        case  LAYOUT_ITEMVIRTUALEXAMMULTIPLEATTEMPT: {
          if ("layout/item_virtual_exam_multiple_attempt_0".equals(tag)) {
            return new GalriTiaAttemptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_virtual_exam_multiple_attempt is invalid. Received: " + tag);
        }
        // Value 121, from R.layout.item_works_new, gives AttachItemBinding.
        case  LAYOUT_ITEMWORKSNEW: {
          if ("layout/item_works_new_0".equals(tag)) {
            return new AttachItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_new is invalid. Received: " + tag);
        }
        // Value 122, the highest number, from R.layout.item_works_review_new, gives
        // AttachFileItemBinding. A new layout would need a constant, a put in each table and a
        // case here.
        case  LAYOUT_ITEMWORKSREVIEWNEW: {
          if ("layout/item_works_review_new_0".equals(tag)) {
            return new AttachFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works_review_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case returns or throws. Callers get null
    // for any layout this mapper does not list.
    return null;
  }

  /**
   * Array form for a layout with several root views. It returns null for an empty array without
   * looking at layoutId. For a known layout it requires views[0] to carry a tag and throws
   * RuntimeException if it does not; on every other path it returns null, since no branch here
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                               int layoutId) {
    // The empty check comes first, so the views[0] read below is never out of bounds. A null array
    // would fail on views.length.
    if(views.length == 0) {
      return null;
    }
    // Same table as the single-view form: 0 means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /** No BR table here: variable ids are plain numbers, so no id has a name to give. */
  @Override
  public String convertBrIdToString(int localId) {
    // Null for every localId, including 0 and negative ids; no lookup takes place.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its layout id through
   * LayoutIdLookup, with 0 meaning unknown. Example: "layout/item_unit_0" gives
   * R.layout.item_unit, while "layout/item_unit_1" or "item_unit" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIdLookup is touched, so null never reaches the map, and a
    // first call with null leaves the nested class uninitialized.
    if (tag == null) {
      return 0;
    }
    // The first read of layoutTagIds initializes LayoutIdLookup and fills its map. HashMap.get
    // returns null for an absent key.
    Integer tmpVal = LayoutIdLookup.layoutTagIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test must come before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new one-element list holding a new base-adapters mapper on each call; capacity 1
   * matches that single entry. No state of this class is shared with the added mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is needed because this class is also named DataBinderMapperImpl, and
    // an import of the other one would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout-id map apart from the outer class, so Java builds it only when
   * getLayoutId first reads it, not when the outer class loads. Its keys must match, character for
   * character, the strings tested in getDataBinder, or a tag that binds by id would not resolve
   * back to its layout.
   */
  public static final class LayoutIdLookup {

    /**
     * Public and mutable. Its capacity hint of 122 matches the number of tags, and each R.layout
     * int is boxed into an Integer on put.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(122);

    static {
      // Example: getLayoutId("layout/activity_login_0") returns R.layout.activity_login; that id
      // passed to getDataBinder looks up as 1, and that case expects this same string.
      layoutTagIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutTagIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagIds.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      // Keys carry the layout/ prefix and the _0 suffix, so a bare layout name such as
      // "bottom_sheet_attach_invoice" is not found and gives 0.
      layoutTagIds.put("layout/bottom_sheet_attach_invoice_0", R.layout.bottom_sheet_attach_invoice);
      layoutTagIds.put("layout/bottom_sheet_not_class_0", R.layout.bottom_sheet_not_class);
      layoutTagIds.put("layout/bottom_sheet_start_exam_0", R.layout.bottom_sheet_start_exam);
      // The dialog tags follow in the same order as their internal numbers 8 to 23, though a
      // HashMap does not depend on insertion order.
      layoutTagIds.put("layout/dialog_fragment_advertising_0", R.layout.dialog_fragment_advertising);
      layoutTagIds.put("layout/dialog_fragment_choose_unit_0", R.layout.dialog_fragment_choose_unit);
      layoutTagIds.put("layout/dialog_fragment_close_0", R.layout.dialog_fragment_close);
      layoutTagIds.put("layout/dialog_fragment_config_not_0", R.layout.dialog_fragment_config_not);
      layoutTagIds.put("layout/dialog_fragment_photo_0", R.layout.dialog_fragment_photo);
      layoutTagIds.put("layout/dialog_fragment_preview_book_library_0", R.layout.dialog_fragment_preview_book_library);
      layoutTagIds.put("layout/dialog_fragment_preview_file_0", R.layout.dialog_fragment_preview_file);
      layoutTagIds.put("layout/dialog_fragment_preview_qualification_0", R.layout.dialog_fragment_preview_qualification);
      layoutTagIds.put("layout/dialog_fragment_preview_video_0", R.layout.dialog_fragment_preview_video);
      layoutTagIds.put("layout/dialog_fragment_session_expired_0", R.layout.dialog_fragment_session_expired);
      layoutTagIds.put("layout/dialog_fragment_show_answer_exam_0", R.layout.dialog_fragment_show_answer_exam);
      layoutTagIds.put("layout/dialog_fragment_show_comments_0", R.layout.dialog_fragment_show_comments);
      layoutTagIds.put("layout/dialog_fragment_summary_qual_0", R.layout.dialog_fragment_summary_qual);
      layoutTagIds.put("layout/dialog_image_detail_0", R.layout.dialog_image_detail);
      layoutTagIds.put("layout/dialog_new_app_0", R.layout.dialog_new_app);
      layoutTagIds.put("layout/dialog_show_homework_calification_0", R.layout.dialog_show_homework_calification);
      // The fragment tags follow. Each maps to the same layout id that INTERNAL_LAYOUT_ID_LOOKUP
      // keys on, so the two tables agree id for id.
      layoutTagIds.put("layout/fragment_attendance_0", R.layout.fragment_attendance);
      layoutTagIds.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      layoutTagIds.put("layout/fragment_classroom_0", R.layout.fragment_classroom);
      layoutTagIds.put("layout/fragment_compose_reply_0", R.layout.fragment_compose_reply);
      layoutTagIds.put("layout/fragment_config_not_0", R.layout.fragment_config_not);
      layoutTagIds.put("layout/fragment_courier_0", R.layout.fragment_courier);
      layoutTagIds.put("layout/fragment_courier_read_0", R.layout.fragment_courier_read);
      layoutTagIds.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      layoutTagIds.put("layout/fragment_enrollment_student_0", R.layout.fragment_enrollment_student);
      layoutTagIds.put("layout/fragment_exercise_detail_0", R.layout.fragment_exercise_detail);
      layoutTagIds.put("layout/fragment_file_explorer_0", R.layout.fragment_file_explorer);
      layoutTagIds.put("layout/fragment_finish_0", R.layout.fragment_finish);
      layoutTagIds.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      layoutTagIds.put("layout/fragment_incidence_0", R.layout.fragment_incidence);
      layoutTagIds.put("layout/fragment_library_0", R.layout.fragment_library);
      layoutTagIds.put("layout/fragment_library_detail_0", R.layout.fragment_library_detail);
      layoutTagIds.put("layout/fragment_make_homework_0", R.layout.fragment_make_homework);
      layoutTagIds.put("layout/fragment_medical_0", R.layout.fragment_medical);
      layoutTagIds.put("layout/fragment_menu_0", R.layout.fragment_menu);
      layoutTagIds.put("layout/fragment_menu_courier_0", R.layout.fragment_menu_courier);
      layoutTagIds.put("layout/fragment_my_calendar_0", R.layout.fragment_my_calendar);
      layoutTagIds.put("layout/fragment_my_calendar_event_0", R.layout.fragment_my_calendar_event);
      layoutTagIds.put("layout/fragment_news_novelties_0", R.layout.fragment_news_novelties);
      layoutTagIds.put("layout/fragment_payment_0", R.layout.fragment_payment);
      layoutTagIds.put("layout/fragment_publish_0", R.layout.fragment_publish);
      layoutTagIds.put("layout/fragment_qualification_0", R.layout.fragment_qualification);
      layoutTagIds.put("layout/fragment_qualification_v2_0", R.layout.fragment_qualification_v2);
      layoutTagIds.put("layout/fragment_review_homework_0", R.layout.fragment_review_homework);
      layoutTagIds.put("layout/fragment_review_teacher_answer_0", R.layout.fragment_review_teacher_answer);
      layoutTagIds.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      layoutTagIds.put("layout/fragment_start_exam_0", R.layout.fragment_start_exam);
      layoutTagIds.put("layout/fragment_teacher_0", R.layout.fragment_teacher);
      layoutTagIds.put("layout/fragment_teacher_detail_0", R.layout.fragment_teacher_detail);
      layoutTagIds.put("layout/fragment_teacher_summary_0", R.layout.fragment_teacher_summary);
      layoutTagIds.put("layout/fragment_video_preview_0", R.layout.fragment_video_preview);
      layoutTagIds.put("layout/fragment_virtual_exam_0", R.layout.fragment_virtual_exam);
      layoutTagIds.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      // The item tags follow. A duplicate key would keep only the later put, and one layout would
      // then be unreachable by tag.
      layoutTagIds.put("layout/item_activities_0", R.layout.item_activities);
      layoutTagIds.put("layout/item_activity_calendar_0", R.layout.item_activity_calendar);
      layoutTagIds.put("layout/item_album_0", R.layout.item_album);
      layoutTagIds.put("layout/item_attach_files_0", R.layout.item_attach_files);
      layoutTagIds.put("layout/item_attach_files_homework_0", R.layout.item_attach_files_homework);
      layoutTagIds.put("layout/item_attach_read_courier_0", R.layout.item_attach_read_courier);
      layoutTagIds.put("layout/item_attendance_0", R.layout.item_attendance);
      layoutTagIds.put("layout/item_attendance_note_0", R.layout.item_attendance_note);
      layoutTagIds.put("layout/item_attendance_type_0", R.layout.item_attendance_type);
      layoutTagIds.put("layout/item_book_0", R.layout.item_book);
      layoutTagIds.put("layout/item_calendar_filter_0", R.layout.item_calendar_filter);
      layoutTagIds.put("layout/item_category_0", R.layout.item_category);
      layoutTagIds.put("layout/item_child_0", R.layout.item_child);
      layoutTagIds.put("layout/item_classroom_record_0", R.layout.item_classroom_record);
      layoutTagIds.put("layout/item_competency_0", R.layout.item_competency);
      layoutTagIds.put("layout/item_conduct_note_0", R.layout.item_conduct_note);
      layoutTagIds.put("layout/item_config_not_0", R.layout.item_config_not);
      layoutTagIds.put("layout/item_course_note_0", R.layout.item_course_note);
      layoutTagIds.put("layout/item_course_note_detail_0", R.layout.item_course_note_detail);
      layoutTagIds.put("layout/item_courses_0", R.layout.item_courses);
      layoutTagIds.put("layout/item_custom_autocomplete_0", R.layout.item_custom_autocomplete);
      layoutTagIds.put("layout/item_download_attach_show_hw_0", R.layout.item_download_attach_show_hw);
      layoutTagIds.put("layout/item_email_0", R.layout.item_email);
      layoutTagIds.put("layout/item_exercise_0", R.layout.item_exercise);
      layoutTagIds.put("layout/item_exercise_video_0", R.layout.item_exercise_video);
      layoutTagIds.put("layout/item_files_0", R.layout.item_files);
      layoutTagIds.put("layout/item_forum_comment_0", R.layout.item_forum_comment);
      layoutTagIds.put("layout/item_forum_sub_comment_0", R.layout.item_forum_sub_comment);
      layoutTagIds.put("layout/item_general_top_0", R.layout.item_general_top);
      layoutTagIds.put("layout/item_homework_answers_detail_0", R.layout.item_homework_answers_detail);
      layoutTagIds.put("layout/item_incidents_0", R.layout.item_incidents);
      layoutTagIds.put("layout/item_internal_menu_right_0", R.layout.item_internal_menu_right);
      layoutTagIds.put("layout/item_medical_0", R.layout.item_medical);
      layoutTagIds.put("layout/item_menu_courier_0", R.layout.item_menu_courier);
      layoutTagIds.put("layout/item_menu_option_0", R.layout.item_menu_option);
      layoutTagIds.put("layout/item_menu_right_option_0", R.layout.item_menu_right_option);
      layoutTagIds.put("layout/item_notification_0", R.layout.item_notification);
      layoutTagIds.put("layout/item_payment_0", R.layout.item_payment);
      layoutTagIds.put("layout/item_period_0", R.layout.item_period);
      layoutTagIds.put("layout/item_photo_0", R.layout.item_photo);
      layoutTagIds.put("layout/item_publish_album_gallery_0", R.layout.item_publish_album_gallery);
      layoutTagIds.put("layout/item_publish_event_0", R.layout.item_publish_event);
      layoutTagIds.put("layout/item_publish_gallery_0", R.layout.item_publish_gallery);
      layoutTagIds.put("layout/item_publish_gallery_inner_0", R.layout.item_publish_gallery_inner);
      layoutTagIds.put("layout/item_publish_news_0", R.layout.item_publish_news);
      layoutTagIds.put("layout/item_publish_online_class_0", R.layout.item_publish_online_class);
      layoutTagIds.put("layout/item_publish_release_0", R.layout.item_publish_release);
      layoutTagIds.put("layout/item_publish_release_attach_0", R.layout.item_publish_release_attach);
      layoutTagIds.put("layout/item_publish_release_pdf_0", R.layout.item_publish_release_pdf);
      layoutTagIds.put("layout/item_publish_release_video_0", R.layout.item_publish_release_video);
      layoutTagIds.put("layout/item_publish_video_0", R.layout.item_publish_video);
      layoutTagIds.put("layout/item_read_attach_files_0", R.layout.item_read_attach_files);
      layoutTagIds.put("layout/item_statistics_note_0", R.layout.item_statistics_note);
      layoutTagIds.put("layout/item_teacher_answer_0", R.layout.item_teacher_answer);
      layoutTagIds.put("layout/item_teacher_course_0", R.layout.item_teacher_course);
      layoutTagIds.put("layout/item_type_library_0", R.layout.item_type_library);
      layoutTagIds.put("layout/item_unit_0", R.layout.item_unit);
      layoutTagIds.put("layout/item_virtual_exam_0", R.layout.item_virtual_exam);
      layoutTagIds.put("layout/item_virtual_exam_first_attempt_0", R.layout.item_virtual_exam_first_attempt);
      layoutTagIds.put("layout/item_virtual_exam_multiple_attempt_0", R.layout.item_virtual_exam_multiple_attempt);
      layoutTagIds.put("layout/item_works_new_0", R.layout.item_works_new);
      // Last of 122 entries. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP but missing here would
      // still bind by id, but getLayoutId would return 0 for its tag.
      layoutTagIds.put("layout/item_works_review_new_0", R.layout.item_works_review_new);
    }
  }
}
