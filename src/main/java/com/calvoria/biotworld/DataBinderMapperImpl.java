/*
 * Resolves the data-binding class for the 268 layouts this module holds. getDataBinder takes an
 * R.layout id, INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense internal id from 1 to 268, and (id
 * - 1) / 50 picks one of six switch methods; that method checks the root view's tag and constructs
 * the matching binding. The tag must equal the string "layout/<name>_0" for that layout: a null
 * tag throws RuntimeException and any other mismatch throws IllegalArgumentException. getLayoutId
 * runs the other way, from such a tag back to the R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup, which holds only id 0. Unknown layout ids and tags give
 * null or 0 rather than an error, the View[] overload builds no binding, and collectDependencies
 * adds the baseAdapters library mapper.
 */
package com.calvoria.biotworld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.binding.LogSubmitBinding;
import com.calvoria.biotworld.binding.ToolbarContentBinding;
import com.calvoria.biotworld.binding.ToolbarContentBinding2;
import com.calvoria.biotworld.binding.ApplicationListBinding;
import com.calvoria.biotworld.binding.LeaveRequestFormBindingImpl;
import com.calvoria.biotworld.binding.HoursFormBinding;
import com.calvoria.biotworld.binding.ApplyLeaveDialogBinding;
import com.calvoria.biotworld.binding.SearchEmployeeDialogBinding;
import com.calvoria.biotworld.binding.LeaveDialogBindingImpl;
import com.calvoria.biotworld.binding.SearchDialogBinding3;
import com.calvoria.biotworld.binding.MainContentBindingImpl;
import com.calvoria.biotworld.binding.FragmentContainerBinding;
import com.calvoria.biotworld.binding.AccessDialogBinding;
import com.calvoria.biotworld.binding.ChangePasswordBinding;
import com.calvoria.biotworld.binding.WifiSetupBindingImpl;
import com.calvoria.biotworld.binding.FingerprintDialogBindingImpl;
import com.calvoria.biotworld.binding.WifiSettingsBinding;
import com.calvoria.biotworld.binding.DashboardMenuBindingImpl;
import com.calvoria.biotworld.binding.ColumnTableBinding;
import com.calvoria.biotworld.binding.LockSettingsBinding;
import com.calvoria.biotworld.binding.SkipContinueListBinding;
import com.calvoria.biotworld.binding.MainTabsBindingImpl;
import com.calvoria.biotworld.binding.WorkHoursBinding;
import com.calvoria.biotworld.binding.PickerDialogBindingImpl;
import com.calvoria.biotworld.binding.RemarkDialogBinding2;
import com.calvoria.biotworld.binding.ConfirmDialogBinding;
import com.calvoria.biotworld.binding.TutorialActivityBinding;
import com.calvoria.biotworld.binding.ListScreenBindingImpl;
import com.calvoria.biotworld.binding.PhoneVerifyBindingImpl;
import com.calvoria.biotworld.binding.PopupBinding;
import com.calvoria.biotworld.binding.LogoutMenuBindingImpl;
import com.calvoria.biotworld.binding.FeedbackBinding;
import com.calvoria.biotworld.binding.HolidayDialogBinding;
import com.calvoria.biotworld.binding.ImageCropBinding;
import com.calvoria.biotworld.binding.CropImageBindingImpl;
import com.calvoria.biotworld.binding.ZoomImageBinding2;
import com.calvoria.biotworld.binding.LoginBindingImpl;
import com.calvoria.biotworld.binding.ScreensaverSettingsBinding;
import com.calvoria.biotworld.binding.PermissionsBinding;
import com.calvoria.biotworld.binding.MobileVerifyBinding;
import com.calvoria.biotworld.binding.NavigationDrawerBindingImpl;
import com.calvoria.biotworld.binding.ListScreenBindingImpl2;
import com.calvoria.biotworld.binding.DndSnoozeBinding;
import com.calvoria.biotworld.binding.OtpVerifyBindingImpl3;
import com.calvoria.biotworld.binding.OtpVerifyBindingImpl2;
import com.calvoria.biotworld.binding.OtpVerifyBinding;
import com.calvoria.biotworld.binding.ContentFrameBinding;
import com.calvoria.biotworld.binding.ContentFrameBindingImpl;
import com.calvoria.biotworld.binding.ProfileMenuBinding;
import com.calvoria.biotworld.binding.SettingsBindingImpl2;
import com.calvoria.biotworld.binding.BleFaceBinding;
import com.calvoria.biotworld.binding.FingerEnrollBinding;
import com.calvoria.biotworld.binding.EmployeeDetailsBinding;
import com.calvoria.biotworld.binding.OtpVerifyBindingImpl;
import com.calvoria.biotworld.binding.ResignDialogBindingImpl;
import com.calvoria.biotworld.binding.PendingAppsBinding;
import com.calvoria.biotworld.binding.FingerprintPopupBindingImpl;
import com.calvoria.biotworld.binding.ListScreenBindingImpl3;
import com.calvoria.biotworld.binding.ChangePasswordBinding3;
import com.calvoria.biotworld.binding.RegistrationFormBinding;
import com.calvoria.biotworld.binding.RegisterFormBindingImpl;
import com.calvoria.biotworld.binding.SettingsBinding2;
import com.calvoria.biotworld.binding.DurationPickerBindingImpl;
import com.calvoria.biotworld.binding.LogoBinding;
import com.calvoria.biotworld.binding.ContainerBinding;
import com.calvoria.biotworld.binding.PlaceholderBinding;
import com.calvoria.biotworld.binding.DurationFormBindingImpl;
import com.calvoria.biotworld.binding.RemarkDialogBindingImpl;
import com.calvoria.biotworld.binding.SubscriptionPlansBinding;
import com.calvoria.biotworld.binding.SearchListBindingImpl;
import com.calvoria.biotworld.binding.UserProfileEditBindingImpl;
import com.calvoria.biotworld.binding.ProfileBindingImpl;
import com.calvoria.biotworld.binding.ListWithToolbarBinding2;
import com.calvoria.biotworld.binding.VersionInfoBindingImpl;
import com.calvoria.biotworld.binding.AppBarNavigationBinding;
import com.calvoria.biotworld.binding.CameraFocusBindingImpl;
import com.calvoria.biotworld.binding.AppBarBinding3;
import com.calvoria.biotworld.binding.MainFrameBinding;
import com.calvoria.biotworld.binding.ItemNameNumberBinding;
import com.calvoria.biotworld.binding.ImageTileBinding;
import com.calvoria.biotworld.binding.DateFieldBindingImpl;
import com.calvoria.biotworld.binding.ValueItemBinding;
import com.calvoria.biotworld.binding.TextInputBindingImpl;
import com.calvoria.biotworld.binding.InputTextBindingImpl;
import com.calvoria.biotworld.binding.ReasonInputBindingImpl;
import com.calvoria.biotworld.binding.HolidayCalendarItemBinding;
import com.calvoria.biotworld.binding.DatePickerDialogBindingImpl2;
import com.calvoria.biotworld.binding.DateInputBinding;
import com.calvoria.biotworld.binding.EmployeeNameBindingImpl;
import com.calvoria.biotworld.binding.ReasonDialogBinding;
import com.calvoria.biotworld.binding.ReasonInputBinding;
import com.calvoria.biotworld.binding.EmpNameInputBinding;
import com.calvoria.biotworld.binding.EmpNameBinding;
import com.calvoria.biotworld.binding.TextFieldBindingImpl;
import com.calvoria.biotworld.binding.TextItemBinding;
import com.calvoria.biotworld.binding.TextViewBinding;
import com.calvoria.biotworld.binding.ValueUnderlineBindingImpl;
import com.calvoria.biotworld.binding.DateInputBindingImpl;
import com.calvoria.biotworld.binding.CardToolbarBinding;
import com.calvoria.biotworld.binding.SpinnerBindingImpl;
import com.calvoria.biotworld.binding.WeeksInputBinding;
import com.calvoria.biotworld.binding.AddDeviceBindingImpl2;
import com.calvoria.biotworld.binding.ActivationBinding;
import com.calvoria.biotworld.binding.WifiSetupBinding;
import com.calvoria.biotworld.binding.ConfirmDialogBinding2;
import com.calvoria.biotworld.binding.DialogButtonsBinding;
import com.calvoria.biotworld.binding.CancelRowBindingImpl;
import com.calvoria.biotworld.binding.SubmitDialogBinding;
import com.calvoria.biotworld.binding.ResultOptionsBinding;
import com.calvoria.biotworld.binding.YesNoCheckboxBindingImpl;
import com.calvoria.biotworld.binding.DatePickerDialogBindingImpl;
import com.calvoria.biotworld.binding.PasswordDialogBinding;
import com.calvoria.biotworld.binding.DialogTitleBindingImpl;
import com.calvoria.biotworld.binding.DeviceDialogBinding;
import com.calvoria.biotworld.binding.TimePickerBindingImpl;
import com.calvoria.biotworld.binding.DurationPickerDialogBinding;
import com.calvoria.biotworld.binding.ShiftEditBinding;
import com.calvoria.biotworld.binding.LinkDialogBinding;
import com.calvoria.biotworld.binding.PendingApprovalBinding;
import com.calvoria.biotworld.binding.GstDialogBindingImpl;
import com.calvoria.biotworld.binding.RemarkDialogBinding;
import com.calvoria.biotworld.binding.TitleCancelBinding;
import com.calvoria.biotworld.binding.DeviceSelectDialogBindingImpl;
import com.calvoria.biotworld.binding.WeekdayScheduleBindingImpl;
import com.calvoria.biotworld.binding.InfoDialogBinding;
import com.calvoria.biotworld.binding.RemarkDialogBindingImpl2;
import com.calvoria.biotworld.binding.EmployeeRouteItemBinding;
import com.calvoria.biotworld.binding.AddressRemarkBindingImpl;
import com.calvoria.biotworld.binding.DateTimeDialogBinding2;
import com.calvoria.biotworld.binding.MonthYearPickerBinding2;
import com.calvoria.biotworld.binding.OtpDialogBinding;
import com.calvoria.biotworld.binding.PaymentOptionBinding;
import com.calvoria.biotworld.binding.PhotoPickerBinding;
import com.calvoria.biotworld.binding.PromoOfferBinding;
import com.calvoria.biotworld.binding.SuccessDialogBinding3;
import com.calvoria.biotworld.binding.FingerprintPopupBindingImpl2;
import com.calvoria.biotworld.binding.SelectEmployeeDialogBindingImpl;
import com.calvoria.biotworld.binding.SearchDialogBinding2;
import com.calvoria.biotworld.binding.SearchListDialogBindingImpl;
import com.calvoria.biotworld.binding.SuccessDialogBinding4;
import com.calvoria.biotworld.binding.SuccessDialogBindingImpl;
import com.calvoria.biotworld.binding.PlanDetailBinding;
import com.calvoria.biotworld.binding.SuccessDialogBinding;
import com.calvoria.biotworld.binding.SuccessDialogBinding2;
import com.calvoria.biotworld.binding.AttendanceSettingsBinding;
import com.calvoria.biotworld.binding.TimePickerDialogBinding3;
import com.calvoria.biotworld.binding.ResultDialogBinding;
import com.calvoria.biotworld.binding.ResultMessageBinding;
import com.calvoria.biotworld.binding.ItemCardBindingImpl;
import com.calvoria.biotworld.binding.DayTypeDialogBindingImpl;
import com.calvoria.biotworld.binding.AboutBinding;
import com.calvoria.biotworld.binding.MonthYearListBindingImpl;
import com.calvoria.biotworld.binding.AttendanceReportBinding;
import com.calvoria.biotworld.binding.CameraPreviewBindingImpl;
import com.calvoria.biotworld.binding.ChatBinding2;
import com.calvoria.biotworld.binding.DashboardBinding2;
import com.calvoria.biotworld.binding.DashboardBinding4;
import com.calvoria.biotworld.binding.RecyclerListBinding2;
import com.calvoria.biotworld.binding.DeviceListBinding4;
import com.calvoria.biotworld.binding.DeviceLogBinding;
import com.calvoria.biotworld.binding.ListScreenBinding;
import com.calvoria.biotworld.binding.DeviceListBindingImpl;
import com.calvoria.biotworld.binding.DeviceListBindingImpl2;
import com.calvoria.biotworld.binding.RecyclerListBinding4;
import com.calvoria.biotworld.binding.SettingsBindingImpl;
import com.calvoria.biotworld.binding.DeviceListBinding5;
import com.calvoria.biotworld.binding.SelectListBinding;
import com.calvoria.biotworld.binding.EmployeeFormBinding4;
import com.calvoria.biotworld.binding.DeviceEntryBinding;
import com.calvoria.biotworld.binding.FingerprintFaceBinding;
import com.calvoria.biotworld.binding.FingerEnrollBinding2;
import com.calvoria.biotworld.binding.EmployeeFilterBinding;
import com.calvoria.biotworld.binding.ResignFormBinding;
import com.calvoria.biotworld.binding.WorkHoursFormBinding;
import com.calvoria.biotworld.binding.AddDeviceBindingImpl;
import com.calvoria.biotworld.binding.AddDeviceDialogBindingImpl;
import com.calvoria.biotworld.binding.RecyclerPanelBinding;
import com.calvoria.biotworld.binding.RecyclerListBinding5;
import com.calvoria.biotworld.binding.YearListBinding2;
import com.calvoria.biotworld.binding.YearSpinnerListBinding;
import com.calvoria.biotworld.binding.YearlyListWhiteSpaceBinding;
import com.calvoria.biotworld.binding.DeviceListBinding2;
import com.calvoria.biotworld.binding.YearListBinding;
import com.calvoria.biotworld.binding.MapScreenBinding;
import com.calvoria.biotworld.binding.RouteDetailBinding;
import com.calvoria.biotworld.binding.AttendanceDetailBinding;
import com.calvoria.biotworld.binding.RootLayoutBinding;
import com.calvoria.biotworld.binding.AttendanceSettingsBindingImpl;
import com.calvoria.biotworld.binding.DeviceScreenBindingImpl;
import com.calvoria.biotworld.binding.AttendanceSettingsBinding2;
import com.calvoria.biotworld.binding.PunchSettingsBinding;
import com.calvoria.biotworld.binding.ReportFilterBinding;
import com.calvoria.biotworld.binding.DeviceListBinding7;
import com.calvoria.biotworld.binding.YearlyListBinding;
import com.calvoria.biotworld.binding.EmployeeSearchBinding2;
import com.calvoria.biotworld.binding.RecyclerListBinding;
import com.calvoria.biotworld.binding.SpinnerSearchBinding;
import com.calvoria.biotworld.binding.EmployeeFormBinding;
import com.calvoria.biotworld.binding.CompanyProfileBinding;
import com.calvoria.biotworld.binding.ChipBinding2;
import com.calvoria.biotworld.binding.ProfileNotificationBindingImpl;
import com.calvoria.biotworld.binding.ItemDeviceStatusBindingImpl;
import com.calvoria.biotworld.binding.ApplicationStatusRowBinding;
import com.calvoria.biotworld.binding.RippleItemBinding2;
import com.calvoria.biotworld.binding.HistoryRowBindingImpl;
import com.calvoria.biotworld.binding.LogRowBinding;
import com.calvoria.biotworld.binding.LabelValueBarBinding;
import com.calvoria.biotworld.binding.LabelValueBinding;
import com.calvoria.biotworld.binding.TableRowBinding;
import com.calvoria.biotworld.binding.CheckRowBinding;
import com.calvoria.biotworld.binding.DeviceFirmwareBinding;
import com.calvoria.biotworld.binding.DeviceItemBinding;
import com.calvoria.biotworld.binding.TimeLogRowBinding;
import com.calvoria.biotworld.binding.AttendanceRowBindingImpl;
import com.calvoria.biotworld.binding.ScreenSaversBindingImpl;
import com.calvoria.biotworld.binding.DeviceInfoBinding;
import com.calvoria.biotworld.binding.DeviceItemBinding2;
import com.calvoria.biotworld.binding.DeviceSettingsBindingImpl;
import com.calvoria.biotworld.binding.DeviceRowBinding;
import com.calvoria.biotworld.binding.DoorStatusCardBinding;
import com.calvoria.biotworld.binding.EmployeeRowBinding;
import com.calvoria.biotworld.binding.ValueTextBinding;
import com.calvoria.biotworld.binding.AnswerRowBinding;
import com.calvoria.biotworld.binding.FeatureItemBinding;
import com.calvoria.biotworld.binding.BoxItemBinding;
import com.calvoria.biotworld.binding.SwitchRowBinding3;
import com.calvoria.biotworld.binding.ActivityRowBindingImpl;
import com.calvoria.biotworld.binding.RippleRowBindingImpl;
import com.calvoria.biotworld.binding.MessageBinding;
import com.calvoria.biotworld.binding.DayHolidayItemBinding;
import com.calvoria.biotworld.binding.HolidayRowBindingImpl;
import com.calvoria.biotworld.binding.HolidayRowBinding;
import com.calvoria.biotworld.binding.LeaveRowBinding2;
import com.calvoria.biotworld.binding.LockReasonRowBinding;
import com.calvoria.biotworld.binding.EmployeeRowBinding2;
import com.calvoria.biotworld.binding.LeaveRowBinding;
import com.calvoria.biotworld.binding.MenuItemBinding;
import com.calvoria.biotworld.binding.LocationRowBinding;
import com.calvoria.biotworld.binding.DetailRowBinding;
import com.calvoria.biotworld.binding.LeaveSummaryRowBindingImpl;
import com.calvoria.biotworld.binding.AttendanceRowBindingImpl2;
import com.calvoria.biotworld.binding.TimeRangeItemBindingImpl;
import com.calvoria.biotworld.binding.AppListItemBinding;
import com.calvoria.biotworld.binding.ReasonRowBindingImpl;
import com.calvoria.biotworld.binding.EmployeeTickBinding;
import com.calvoria.biotworld.binding.DoorScheduleBinding;
import com.calvoria.biotworld.binding.TickRowBinding;
import com.calvoria.biotworld.binding.HolidayItemBinding;
import com.calvoria.biotworld.binding.NameRowBinding;
import com.calvoria.biotworld.binding.AddressItemBinding;
import com.calvoria.biotworld.binding.TimezoneItemBinding;
import com.calvoria.biotworld.binding.EmployeeRowBinding3;
import com.calvoria.biotworld.binding.ArrowRowBindingImpl;
import com.calvoria.biotworld.binding.PhotoItemBindingImpl;
import com.calvoria.biotworld.binding.EmployeeTickItemBindingImpl;
import com.calvoria.biotworld.binding.QuestionItemBinding;
import com.calvoria.biotworld.binding.ExpiryRowBindingImpl;
import com.calvoria.biotworld.binding.PurchasePlanBinding;
import com.calvoria.biotworld.binding.LeaveRowBinding3;
import com.calvoria.biotworld.binding.ContactRowBinding;
import com.calvoria.biotworld.binding.SwitchRowBinding2;
import com.calvoria.biotworld.binding.PermissionRowBinding;
import com.calvoria.biotworld.binding.CheckableRowBinding2;
import com.calvoria.biotworld.binding.ProfileImageBinding;
import com.calvoria.biotworld.binding.ContainerBinding2;
import com.calvoria.biotworld.binding.ProfileImageBindingImpl;
import com.calvoria.biotworld.binding.ConstraintItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to the generated bindings of this module, fifty layouts per lookup method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids begin at 1 rather than 0 because SparseIntArray.get answers 0 for a key it does
   * not hold, and getDataBinder reads 0 as a layout outside this module. Each number must have a
   * case in the method that (id - 1) / 50 selects; for 1 that is 0 / 50 = 0,
   * bindLayoutsOneToFifty. If a constant were renumbered across a multiple of 50, say from 50 to
   * 51, its case would have to move to bindLayoutsFiftyOneToHundred, or getDataBinder would return
   * null for that layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSDESCL = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICELIST = 2;

  private static final int LAYOUT_ACTIVITYADDUSER = 3;

  private static final int LAYOUT_ACTIVITYALLPUNCHES = 4;

  private static final int LAYOUT_ACTIVITYAPPLICATIONSLIST = 5;

  private static final int LAYOUT_ACTIVITYAPPLYEARLYPERMISSION = 6;

  private static final int LAYOUT_ACTIVITYAPPLYLATEPERMISSION = 7;

  private static final int LAYOUT_ACTIVITYAPPLYLEAVE = 8;

  private static final int LAYOUT_ACTIVITYAPPLYLEAVEADJUST = 9;

  private static final int LAYOUT_ACTIVITYAPPLYLEAVENEW = 10;

  private static final int LAYOUT_ACTIVITYAPPLYTOUR = 11;

  /**
   * 12 is used only as a switch label and as a sparse-array value, and the constant is private, so
   * these numbers have no meaning outside this mapper and can be reassigned as long as the lookup,
   * the case and the bucket arithmetic stay in step.
   */
  private static final int LAYOUT_ACTIVITYBASE = 12;

  private static final int LAYOUT_ACTIVITYCAMERAX = 13;

  private static final int LAYOUT_ACTIVITYCHANGEDOORNAME = 14;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYCHANGESSID = 16;

  private static final int LAYOUT_ACTIVITYCHECKDEVICERANGE = 17;

  private static final int LAYOUT_ACTIVITYCHECKLIST = 18;

  private static final int LAYOUT_ACTIVITYCLAPPING = 19;

  private static final int LAYOUT_ACTIVITYDASHBOARDATTENDANCE = 20;

  private static final int LAYOUT_ACTIVITYDEVICESETUP = 21;

  private static final int LAYOUT_ACTIVITYEMPLOYEEALLOWACCESS = 22;

  private static final int LAYOUT_ACTIVITYEMPLOYEEDETAILS = 23;

  private static final int LAYOUT_ACTIVITYEMPLOYEEWORKHOURS = 24;

  private static final int LAYOUT_ACTIVITYENDDAY = 25;

  private static final int LAYOUT_ACTIVITYENDMEETING = 26;

  private static final int LAYOUT_ACTIVITYENDTASK = 27;

  private static final int LAYOUT_ACTIVITYESSTOUR = 28;

  private static final int LAYOUT_ACTIVITYFAQ = 29;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYGETVERSION = 31;

  private static final int LAYOUT_ACTIVITYGUIDEINIT = 32;

  private static final int LAYOUT_ACTIVITYHELPANSWER = 33;

  private static final int LAYOUT_ACTIVITYHOLIDAY = 34;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 35;

  private static final int LAYOUT_ACTIVITYIMAGECROPN = 36;

  private static final int LAYOUT_ACTIVITYIMAGEDISPLAY = 37;

  /**
   * 38 falls in the first method because integer division drops the remainder: (38 - 1) / 50 is 37
   * / 50, which is 0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 38;

  private static final int LAYOUT_ACTIVITYMEDIASETTINGS = 39;

  private static final int LAYOUT_ACTIVITYMENURIGHTSNEW = 40;

  private static final int LAYOUT_ACTIVITYMOBILE = 41;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 42;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 43;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONOPTIONS = 44;

  private static final int LAYOUT_ACTIVITYOTP = 45;

  private static final int LAYOUT_ACTIVITYOTPADMIN = 46;

  private static final int LAYOUT_ACTIVITYOTPLOGIN = 47;

  private static final int LAYOUT_ACTIVITYOUTDOORPUNCHNEW = 48;

  private static final int LAYOUT_ACTIVITYPOLICYDETAILS = 49;

  /**
   * 50 is the last id of the first bucket: (50 - 1) / 50 = 49 / 50 = 0, so its case must live in
   * bindLayoutsOneToFifty and nowhere else.
   */
  private static final int LAYOUT_ACTIVITYPROFILEMANAGE = 50;

  /**
   * 51 is the first id of the second bucket: (51 - 1) / 50 = 1, which sends it to
   * bindLayoutsFiftyOneToHundred. The subtraction of 1 is what makes 50 and 51 land on different
   * sides of the boundary; without it 50 / 50 would already be 1.
   */
  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 51;

  private static final int LAYOUT_ACTIVITYPUNCHONLY = 52;

  private static final int LAYOUT_ACTIVITYREGISTERFINGERPRINT = 53;

  private static final int LAYOUT_ACTIVITYREGISTRATIONUSERDATA = 54;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 55;

  private static final int LAYOUT_ACTIVITYRESIGNEMPLOYEE = 56;

  private static final int LAYOUT_ACTIVITYSANCTIONGRANTREJECT = 57;

  private static final int LAYOUT_ACTIVITYSCANFINGER = 58;

  private static final int LAYOUT_ACTIVITYSCHEDULELIST = 59;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 60;

  private static final int LAYOUT_ACTIVITYSIGNUPCOMPANYFORM = 61;

  private static final int LAYOUT_ACTIVITYSIGNUPUSERFORM = 62;

  private static final int LAYOUT_ACTIVITYSLIDESHOW = 63;

  private static final int LAYOUT_ACTIVITYSNOOZE = 64;

  private static final int LAYOUT_ACTIVITYSPLASH = 65;

  private static final int LAYOUT_ACTIVITYSTARTDAY = 66;

  private static final int LAYOUT_ACTIVITYSTARTEND = 67;

  private static final int LAYOUT_ACTIVITYSTARTMEETING = 68;

  private static final int LAYOUT_ACTIVITYSTARTTASK = 69;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLANS = 70;

  private static final int LAYOUT_ACTIVITYTIMEZONEPICKER = 71;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 72;

  private static final int LAYOUT_ACTIVITYUSERPROFILEADMIN = 73;

  private static final int LAYOUT_ACTIVITYUSERRIGHTS = 74;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 75;

  /**
   * 76 starts the layouts whose names do not begin with activity_, but routing ignores the name:
   * (76 - 1) / 50 = 1, the same method that handles the activity ids 51 to 75.
   */
  private static final int LAYOUT_APPBARNAVIGATION = 76;

  private static final int LAYOUT_CAMERAUICONTAINER = 77;

  private static final int LAYOUT_CONTENTLAYOUT = 78;

  private static final int LAYOUT_CONTENTNAVIGATION = 79;

  private static final int LAYOUT_CUSTOMBLECARD = 80;

  private static final int LAYOUT_CUSTOMDASHBOARDCELL = 81;

  private static final int LAYOUT_CUSTOMDATEPICKERNEW = 82;

  private static final int LAYOUT_CUSTOMDURATIONPICKER = 83;

  private static final int LAYOUT_CUSTOMDURATIONPICKERHHMMSS = 84;

  private static final int LAYOUT_CUSTOMDURATIONPICKERNEW = 85;

  private static final int LAYOUT_CUSTOMEDITABLETEXTFIELD = 86;

  private static final int LAYOUT_CUSTOMHOLIDAYCELL = 87;

  private static final int LAYOUT_CUSTOMMONTHYEAR = 88;

  private static final int LAYOUT_CUSTOMMONTHYEARPICKER = 89;

  private static final int LAYOUT_CUSTOMMULTIPLESPINNER = 90;

  private static final int LAYOUT_CUSTOMPASSWORDFIELD = 91;

  private static final int LAYOUT_CUSTOMREASONFIELD = 92;

  private static final int LAYOUT_CUSTOMSCANWIFIVIEW = 93;

  private static final int LAYOUT_CUSTOMSEARCHEMPLOYEEVIEW = 94;

  private static final int LAYOUT_CUSTOMSPINNERNEW = 95;

  private static final int LAYOUT_CUSTOMTEXTSPINNER = 96;

  private static final int LAYOUT_CUSTOMTEXTSPINNERITEM = 97;

  private static final int LAYOUT_CUSTOMTIMEPICKER = 98;

  private static final int LAYOUT_CUSTOMTIMEPICKERNEW = 99;

  /**
   * 100 closes the second bucket, since 99 / 50 = 1; its case sits at the end of
   * bindLayoutsFiftyOneToHundred.
   */
  private static final int LAYOUT_CUSTOMTOOLBAR = 100;

  /**
   * 101 gives 100 / 50 = 2 and opens the third bucket, handled by bindLayoutsHundredOneToOneFifty.
   */
  private static final int LAYOUT_CUSTOMWEEKDAYPICKER = 101;

  private static final int LAYOUT_CUSTOMWEEKPICKER = 102;

  private static final int LAYOUT_CUSTOMWHITEDEVICE = 103;

  /**
   * The dialog layouts start at 104, inside the third bucket: (104 - 1) / 50 = 2. Their prefix
   * plays no part; dialog ids 104 to 150 share that method, and 151 goes on to the next.
   */
  private static final int LAYOUT_DIALOGACTIVATIONKEY = 104;

  private static final int LAYOUT_DIALOGADDDEVICE = 105;

  private static final int LAYOUT_DIALOGASSIGNSUBADMIN = 106;

  private static final int LAYOUT_DIALOGATTENDANCEHELP = 107;

  private static final int LAYOUT_DIALOGAUTHENTICATIONINFO = 108;

  private static final int LAYOUT_DIALOGCHANGEDEVICENAME = 109;

  private static final int LAYOUT_DIALOGCONFIRMADMINCHANGE = 110;

  private static final int LAYOUT_DIALOGCONFIRMGST = 111;

  private static final int LAYOUT_DIALOGDATEPICKER = 112;

  private static final int LAYOUT_DIALOGDELETEDEVICE = 113;

  private static final int LAYOUT_DIALOGDEVICENOTFOUND = 114;

  private static final int LAYOUT_DIALOGDEVICEOPTIONS = 115;

  private static final int LAYOUT_DIALOGDURATIONPICKER = 116;

  private static final int LAYOUT_DIALOGDURATIONPICKERHHMMSS = 117;

  private static final int LAYOUT_DIALOGEDITSHIFT = 118;

  private static final int LAYOUT_DIALOGFETCHINGLOCATION = 119;

  private static final int LAYOUT_DIALOGFOOTER = 120;

  private static final int LAYOUT_DIALOGGETGST = 121;

  private static final int LAYOUT_DIALOGGETREMARK = 122;

  private static final int LAYOUT_DIALOGHEADER = 123;

  private static final int LAYOUT_DIALOGHELP = 124;

  private static final int LAYOUT_DIALOGHELPSCHEDULE = 125;

  private static final int LAYOUT_DIALOGINFORMATION = 126;

  private static final int LAYOUT_DIALOGLOCATION = 127;

  private static final int LAYOUT_DIALOGMAPMARKER = 128;

  private static final int LAYOUT_DIALOGMAPMARKERROUTE = 129;

  private static final int LAYOUT_DIALOGMISPUNCH = 130;

  private static final int LAYOUT_DIALOGMONTHYEARPICKER = 131;

  private static final int LAYOUT_DIALOGOTP = 132;

  private static final int LAYOUT_DIALOGPAYMENTMETHODS = 133;

  private static final int LAYOUT_DIALOGPHOTOUPLOAD = 134;

  private static final int LAYOUT_DIALOGPROMOCODE = 135;

  private static final int LAYOUT_DIALOGSCANFINGERMQTT = 136;

  private static final int LAYOUT_DIALOGSCANFINGERMQTTN = 137;

  private static final int LAYOUT_DIALOGSCANWIFI = 138;

  private static final int LAYOUT_DIALOGSEARCHEMPLOYEE = 139;

  private static final int LAYOUT_DIALOGSELECTITEM = 140;

  private static final int LAYOUT_DIALOGSERVERMAINTENANCE = 141;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONEXPIRED = 142;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONINFO = 143;

  private static final int LAYOUT_DIALOGSUCCESS = 144;

  private static final int LAYOUT_DIALOGSUCCESSOUTDOOR = 145;

  private static final int LAYOUT_DIALOGTAPANDGOSETTING = 146;

  private static final int LAYOUT_DIALOGTIMEPICKER = 147;

  private static final int LAYOUT_DIALOGTOASTERROR = 148;

  private static final int LAYOUT_DIALOGTOASTSUCCESS = 149;

  /**
   * 150 is the last id of the third bucket because 149 / 50 = 2.
   */
  private static final int LAYOUT_DIALOGUSSLIMIT = 150;

  /**
   * 151 gives 150 / 50 = 3, so this dialog layout is handled by bindLayoutsOneFiftyOneToTwoHundred
   * together with the fragment layouts that follow, not with the other dialogs.
   */
  private static final int LAYOUT_DIALOGWEEKPICKER = 151;

  /**
   * Fragment ids start at 152 and run to 200, all inside the fourth bucket, where (id - 1) / 50 =
   * 3.
   */
  private static final int LAYOUT_FRAGMENTABOUTNEW = 152;

  private static final int LAYOUT_FRAGMENTAPPLICATIONS = 153;

  private static final int LAYOUT_FRAGMENTATTENDANCENEW = 154;

  private static final int LAYOUT_FRAGMENTCAMERA = 155;

  private static final int LAYOUT_FRAGMENTCHAT = 156;

  private static final int LAYOUT_FRAGMENTDASHBOARDESS = 157;

  private static final int LAYOUT_FRAGMENTDASHBOARDNEW = 158;

  private static final int LAYOUT_FRAGMENTDEVICEFIRMWARE = 159;

  private static final int LAYOUT_FRAGMENTDEVICELIST = 160;

  private static final int LAYOUT_FRAGMENTDEVICELOG = 161;

  private static final int LAYOUT_FRAGMENTDEVICEMEDIA = 162;

  private static final int LAYOUT_FRAGMENTDEVICEOPERATIONS = 163;

  private static final int LAYOUT_FRAGMENTDEVICESCHEDULE = 164;

  private static final int LAYOUT_FRAGMENTDEVICESETTINGS = 165;

  private static final int LAYOUT_FRAGMENTDEVICESETUP = 166;

  private static final int LAYOUT_FRAGMENTDEVICESETUPLIST = 167;

  private static final int LAYOUT_FRAGMENTEMPLOYEEALLOWACCESS = 168;

  private static final int LAYOUT_FRAGMENTEMPLOYEEBASICINFO = 169;

  private static final int LAYOUT_FRAGMENTEMPLOYEEDELETE = 170;

  private static final int LAYOUT_FRAGMENTEMPLOYEEFINGERPRINT = 171;

  private static final int LAYOUT_FRAGMENTEMPLOYEEFINGERPRINTN = 172;

  private static final int LAYOUT_FRAGMENTEMPLOYEELIST = 173;

  private static final int LAYOUT_FRAGMENTEMPLOYEERESIGN = 174;

  private static final int LAYOUT_FRAGMENTEMPLOYEEWORKHOURS = 175;

  private static final int LAYOUT_FRAGMENTESSBUY = 176;

  private static final int LAYOUT_FRAGMENTESSTOUR = 177;

  private static final int LAYOUT_FRAGMENTHELP = 178;

  private static final int LAYOUT_FRAGMENTHELPNEW = 179;

  private static final int LAYOUT_FRAGMENTHOLIDAYS = 180;

  private static final int LAYOUT_FRAGMENTLATEEARLYLIST = 181;

  private static final int LAYOUT_FRAGMENTLEAVEADJUSTLIST = 182;

  private static final int LAYOUT_FRAGMENTLEAVEBALANCE = 183;

  private static final int LAYOUT_FRAGMENTLEAVELIST = 184;

  private static final int LAYOUT_FRAGMENTMANAGEODNEW = 185;

  private static final int LAYOUT_FRAGMENTOUTDOORPUNCH = 186;

  private static final int LAYOUT_FRAGMENTOUTDOORPUNCHNEW = 187;

  private static final int LAYOUT_FRAGMENTPERMISSION = 188;

  private static final int LAYOUT_FRAGMENTPOLICIES = 189;

  private static final int LAYOUT_FRAGMENTPOLICIESLIST = 190;

  private static final int LAYOUT_FRAGMENTPOLICIESNEW = 191;

  private static final int LAYOUT_FRAGMENTPUNCHSETTINGS = 192;

  private static final int LAYOUT_FRAGMENTREPORTS = 193;

  private static final int LAYOUT_FRAGMENTSANCTION = 194;

  private static final int LAYOUT_FRAGMENTTOURLIST = 195;

  private static final int LAYOUT_FRAGMENTUSERGEOPUNCH = 196;

  private static final int LAYOUT_FRAGMENTUSERLIST = 197;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 198;

  private static final int LAYOUT_FRAGMENTUSERPROFILENONOTP = 199;

  /**
   * 200 is the last id of the fourth bucket: 199 / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILEOTPFIELDS = 200;

  /**
   * 201 gives 200 / 50 = 4 and opens the fifth bucket, bindLayoutsTwoHundredOneToTwoFifty.
   */
  private static final int LAYOUT_ITEMSUGGESTION = 201;

  private static final int LAYOUT_NAVHEADERNAVIGATION = 202;

  private static final int LAYOUT_ROWADDDEVICELIST = 203;

  private static final int LAYOUT_ROWAPPLIEDAPP = 204;

  private static final int LAYOUT_ROWAPPLYAPPLICATION = 205;

  private static final int LAYOUT_ROWATTENDENCESHEET = 206;

  private static final int LAYOUT_ROWATTENDENCESHEETNEW = 207;

  private static final int LAYOUT_ROWBARCHART = 208;

  private static final int LAYOUT_ROWBARCHARTPERCENT = 209;

  private static final int LAYOUT_ROWDASHBOARDATTENDANCE = 210;

  private static final int LAYOUT_ROWDEVICEACCESS = 211;

  private static final int LAYOUT_ROWDEVICEFIRMWARE = 212;

  private static final int LAYOUT_ROWDEVICELIST = 213;

  private static final int LAYOUT_ROWDEVICELOG = 214;

  private static final int LAYOUT_ROWDEVICELOGDASHBOARD = 215;

  private static final int LAYOUT_ROWDEVICEMEDIA = 216;

  private static final int LAYOUT_ROWDEVICEOPERATIONS = 217;

  private static final int LAYOUT_ROWDEVICESCHEDULE = 218;

  private static final int LAYOUT_ROWDEVICESETTINGS = 219;

  private static final int LAYOUT_ROWDEVICESETUP = 220;

  private static final int LAYOUT_ROWDOORLIST = 221;

  private static final int LAYOUT_ROWEMPLOYEES = 222;

  private static final int LAYOUT_ROWESSDASHBOARD = 223;

  private static final int LAYOUT_ROWFAQ = 224;

  private static final int LAYOUT_ROWFEATURE = 225;

  private static final int LAYOUT_ROWGEOFOOTER = 226;

  private static final int LAYOUT_ROWGEOPUNCHESNEW = 227;

  private static final int LAYOUT_ROWGEOTYPE = 228;

  private static final int LAYOUT_ROWHELP = 229;

  private static final int LAYOUT_ROWHELPMAIN = 230;

  private static final int LAYOUT_ROWHOLIDAY = 231;

  private static final int LAYOUT_ROWHOLIDAYDASHBOARD = 232;

  private static final int LAYOUT_ROWHOLIDAYDASHBOARDNEW = 233;

  private static final int LAYOUT_ROWLATEEARLYLIST = 234;

  private static final int LAYOUT_ROWLEAVEADJUSTLIST = 235;

  private static final int LAYOUT_ROWLEAVEBALANCE = 236;

  private static final int LAYOUT_ROWLEAVELIST = 237;

  private static final int LAYOUT_ROWMENU = 238;

  private static final int LAYOUT_ROWMISPUNCH = 239;

  private static final int LAYOUT_ROWNOTIFICATION = 240;

  private static final int LAYOUT_ROWPOLICIESLIST = 241;

  private static final int LAYOUT_ROWREPORTS = 242;

  private static final int LAYOUT_ROWROUTEPUNCH = 243;

  private static final int LAYOUT_ROWSANCTIONCAT = 244;

  private static final int LAYOUT_ROWSANCTIONGRANTREJECT = 245;

  private static final int LAYOUT_ROWSCANWIFI = 246;

  private static final int LAYOUT_ROWSCHEDULE = 247;

  private static final int LAYOUT_ROWSEARCHEMPLOYEE = 248;

  private static final int LAYOUT_ROWSEARCHHOLIDAY = 249;

  /**
   * 250 ends the fifth bucket because 249 / 50 = 4.
   */
  private static final int LAYOUT_ROWSEARCHMAP = 250;

  /**
   * 251 gives 250 / 50 = 5, the last bucket, which holds only 18 ids, 251 to 268, in
   * bindLayoutsTwoFiftyOneToEnd.
   */
  private static final int LAYOUT_ROWSEARCHPLACE = 251;

  private static final int LAYOUT_ROWSEARCHTIMEZONE = 252;

  private static final int LAYOUT_ROWSELECTMULTIPLESPINNER = 253;

  private static final int LAYOUT_ROWSETTINGS = 254;

  private static final int LAYOUT_ROWSLIDESHOW = 255;

  private static final int LAYOUT_ROWSORTEMPLOYEE = 256;

  private static final int LAYOUT_ROWSUBFAQ = 257;

  private static final int LAYOUT_ROWSUBSCRIPTION = 258;

  private static final int LAYOUT_ROWSUBSCRIPTIONPACKAGE = 259;

  private static final int LAYOUT_ROWTOURLIST = 260;

  private static final int LAYOUT_ROWUSERPROF = 261;

  private static final int LAYOUT_ROWUSERPROFILE = 262;

  private static final int LAYOUT_ROWUSERRIGHT = 263;

  private static final int LAYOUT_ROWWEEKSELECTION = 264;

  private static final int LAYOUT_VIEWCUSTOMMARKER = 265;

  private static final int LAYOUT_VIEWCUSTOMMARKEREMPTY = 266;

  private static final int LAYOUT_VIEWCUSTOMMARKERROUTE = 267;

  /**
   * 268 is the highest internal id: 267 / 50 = 5, so getDataBinder never computes a moduleId above
   * 5. It also matches the 268 given as capacity to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_VIEWCUSTOMMARKERROUTEPOINTS = 268;

  /**
   * Resource ids from R.layout are large values far outside 1..268, so this sparse array sits
   * between them and the dense range the switch methods use. SparseIntArray keeps its keys sorted
   * and looks them up by binary search, which for 268 entries takes at most 9 comparisons. It is
   * filled once by the static block when the class is initialized and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(268);

  static {
    // Each put pairs a layout's resource id with the internal id of the same layout name. If two
    // puts used the same R.layout key the later one would overwrite the earlier, and the first
    // internal id could no longer be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_descl, LAYOUT_ACTIVITYABOUTUSDESCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_list, LAYOUT_ACTIVITYADDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user, LAYOUT_ACTIVITYADDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_punches, LAYOUT_ACTIVITYALLPUNCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applications_list, LAYOUT_ACTIVITYAPPLICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_early_permission, LAYOUT_ACTIVITYAPPLYEARLYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_late_permission, LAYOUT_ACTIVITYAPPLYLATEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_leave, LAYOUT_ACTIVITYAPPLYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_leave_adjust, LAYOUT_ACTIVITYAPPLYLEAVEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_leave_new, LAYOUT_ACTIVITYAPPLYLEAVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_tour, LAYOUT_ACTIVITYAPPLYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camerax, LAYOUT_ACTIVITYCAMERAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_door_name, LAYOUT_ACTIVITYCHANGEDOORNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_ssid, LAYOUT_ACTIVITYCHANGESSID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_device_range, LAYOUT_ACTIVITYCHECKDEVICERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist, LAYOUT_ACTIVITYCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clapping, LAYOUT_ACTIVITYCLAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_attendance, LAYOUT_ACTIVITYDASHBOARDATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setup, LAYOUT_ACTIVITYDEVICESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_allow_access, LAYOUT_ACTIVITYEMPLOYEEALLOWACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_details, LAYOUT_ACTIVITYEMPLOYEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_work_hours, LAYOUT_ACTIVITYEMPLOYEEWORKHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_day, LAYOUT_ACTIVITYENDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_meeting, LAYOUT_ACTIVITYENDMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_task, LAYOUT_ACTIVITYENDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ess_tour, LAYOUT_ACTIVITYESSTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_version, LAYOUT_ACTIVITYGETVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_init, LAYOUT_ACTIVITYGUIDEINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_answer, LAYOUT_ACTIVITYHELPANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday, LAYOUT_ACTIVITYHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop_n, LAYOUT_ACTIVITYIMAGECROPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_display, LAYOUT_ACTIVITYIMAGEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_settings, LAYOUT_ACTIVITYMEDIASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_rights_new, LAYOUT_ACTIVITYMENURIGHTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile, LAYOUT_ACTIVITYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_options, LAYOUT_ACTIVITYNOTIFICATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_admin, LAYOUT_ACTIVITYOTPADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_login, LAYOUT_ACTIVITYOTPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outdoor_punch_new, LAYOUT_ACTIVITYOUTDOORPUNCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_details, LAYOUT_ACTIVITYPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_manage, LAYOUT_ACTIVITYPROFILEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_only, LAYOUT_ACTIVITYPUNCHONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_fingerprint, LAYOUT_ACTIVITYREGISTERFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_userdata, LAYOUT_ACTIVITYREGISTRATIONUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resign_employee, LAYOUT_ACTIVITYRESIGNEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sanction_grant_reject, LAYOUT_ACTIVITYSANCTIONGRANTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_finger, LAYOUT_ACTIVITYSCANFINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_list, LAYOUT_ACTIVITYSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_company_form, LAYOUT_ACTIVITYSIGNUPCOMPANYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_user_form, LAYOUT_ACTIVITYSIGNUPUSERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slideshow, LAYOUT_ACTIVITYSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snooze, LAYOUT_ACTIVITYSNOOZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_day, LAYOUT_ACTIVITYSTARTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_end, LAYOUT_ACTIVITYSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_meeting, LAYOUT_ACTIVITYSTARTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_task, LAYOUT_ACTIVITYSTARTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plans, LAYOUT_ACTIVITYSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_zone_picker, LAYOUT_ACTIVITYTIMEZONEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile_admin, LAYOUT_ACTIVITYUSERPROFILEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_rights, LAYOUT_ACTIVITYUSERRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
    // From here the keys are layouts outside the activity_ group; numbering carries on from 75 to
    // 76 without a gap, and only the number decides which switch method sees the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_navigation, LAYOUT_APPBARNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ui_container, LAYOUT_CAMERAUICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_layout, LAYOUT_CONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_navigation, LAYOUT_CONTENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_ble_card, LAYOUT_CUSTOMBLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dashboard_cell, LAYOUT_CUSTOMDASHBOARDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_picker_new, LAYOUT_CUSTOMDATEPICKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_duration_picker, LAYOUT_CUSTOMDURATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_duration_picker_hhmmss, LAYOUT_CUSTOMDURATIONPICKERHHMMSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_duration_picker_new, LAYOUT_CUSTOMDURATIONPICKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_editable_textfield, LAYOUT_CUSTOMEDITABLETEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_holiday_cell, LAYOUT_CUSTOMHOLIDAYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_month_year, LAYOUT_CUSTOMMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_month_year_picker, LAYOUT_CUSTOMMONTHYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_multiple_spinner, LAYOUT_CUSTOMMULTIPLESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_password_field, LAYOUT_CUSTOMPASSWORDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_reason_field, LAYOUT_CUSTOMREASONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_scan_wifi_view, LAYOUT_CUSTOMSCANWIFIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_employee_view, LAYOUT_CUSTOMSEARCHEMPLOYEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner_new, LAYOUT_CUSTOMSPINNERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_spinner, LAYOUT_CUSTOMTEXTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_spinner_item, LAYOUT_CUSTOMTEXTSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_picker, LAYOUT_CUSTOMTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_picker_new, LAYOUT_CUSTOMTIMEPICKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_week_day_picker, LAYOUT_CUSTOMWEEKDAYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_week_picker, LAYOUT_CUSTOMWEEKPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_white_device, LAYOUT_CUSTOMWHITEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activation_key, LAYOUT_DIALOGACTIVATIONKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_device, LAYOUT_DIALOGADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_assign_subadmin, LAYOUT_DIALOGASSIGNSUBADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attendance_help, LAYOUT_DIALOGATTENDANCEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication_info, LAYOUT_DIALOGAUTHENTICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_device_name, LAYOUT_DIALOGCHANGEDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_admin_change, LAYOUT_DIALOGCONFIRMADMINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_gst, LAYOUT_DIALOGCONFIRMGST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_device, LAYOUT_DIALOGDELETEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_not_found, LAYOUT_DIALOGDEVICENOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_options, LAYOUT_DIALOGDEVICEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_duration_picker, LAYOUT_DIALOGDURATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_duration_picker_hhmmss, LAYOUT_DIALOGDURATIONPICKERHHMMSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_shift, LAYOUT_DIALOGEDITSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fetching_location, LAYOUT_DIALOGFETCHINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_footer, LAYOUT_DIALOGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_gst, LAYOUT_DIALOGGETGST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_remark, LAYOUT_DIALOGGETREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_header, LAYOUT_DIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_schedule, LAYOUT_DIALOGHELPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information, LAYOUT_DIALOGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_marker, LAYOUT_DIALOGMAPMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_marker_route, LAYOUT_DIALOGMAPMARKERROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mispunch, LAYOUT_DIALOGMISPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_month_year_picker, LAYOUT_DIALOGMONTHYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp, LAYOUT_DIALOGOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_methods, LAYOUT_DIALOGPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_upload, LAYOUT_DIALOGPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_finger_mqtt, LAYOUT_DIALOGSCANFINGERMQTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_finger_mqtt_n, LAYOUT_DIALOGSCANFINGERMQTTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_wifi, LAYOUT_DIALOGSCANWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_employee, LAYOUT_DIALOGSEARCHEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_item, LAYOUT_DIALOGSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_maintenance, LAYOUT_DIALOGSERVERMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_expired, LAYOUT_DIALOGSUBSCRIPTIONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_info, LAYOUT_DIALOGSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success_outdoor, LAYOUT_DIALOGSUCCESSOUTDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tap_and_go_setting, LAYOUT_DIALOGTAPANDGOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_toast_error, LAYOUT_DIALOGTOASTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_toast_success, LAYOUT_DIALOGTOASTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uss_limit, LAYOUT_DIALOGUSSLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_picker, LAYOUT_DIALOGWEEKPICKER);
    // fragment_about_new maps to 152, and 151 / 50 = 3 puts it in the fourth switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_new, LAYOUT_FRAGMENTABOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applications, LAYOUT_FRAGMENTAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_new, LAYOUT_FRAGMENTATTENDANCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_ess, LAYOUT_FRAGMENTDASHBOARDESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_new, LAYOUT_FRAGMENTDASHBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_firmware, LAYOUT_FRAGMENTDEVICEFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_log, LAYOUT_FRAGMENTDEVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_media, LAYOUT_FRAGMENTDEVICEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_operations, LAYOUT_FRAGMENTDEVICEOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_schedule, LAYOUT_FRAGMENTDEVICESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_settings, LAYOUT_FRAGMENTDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setup, LAYOUT_FRAGMENTDEVICESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_setup_list, LAYOUT_FRAGMENTDEVICESETUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_allow_access, LAYOUT_FRAGMENTEMPLOYEEALLOWACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_basic_info, LAYOUT_FRAGMENTEMPLOYEEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_delete, LAYOUT_FRAGMENTEMPLOYEEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_fingerprint, LAYOUT_FRAGMENTEMPLOYEEFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_fingerprint_n, LAYOUT_FRAGMENTEMPLOYEEFINGERPRINTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_list, LAYOUT_FRAGMENTEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_resign, LAYOUT_FRAGMENTEMPLOYEERESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_work_hours, LAYOUT_FRAGMENTEMPLOYEEWORKHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ess_buy, LAYOUT_FRAGMENTESSBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ess_tour, LAYOUT_FRAGMENTESSTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_new, LAYOUT_FRAGMENTHELPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_holidays, LAYOUT_FRAGMENTHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_early_list, LAYOUT_FRAGMENTLATEEARLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_adjust_list, LAYOUT_FRAGMENTLEAVEADJUSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_balance, LAYOUT_FRAGMENTLEAVEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_list, LAYOUT_FRAGMENTLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_od_new, LAYOUT_FRAGMENTMANAGEODNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_punch, LAYOUT_FRAGMENTOUTDOORPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_punch_new, LAYOUT_FRAGMENTOUTDOORPUNCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policies, LAYOUT_FRAGMENTPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policies_list, LAYOUT_FRAGMENTPOLICIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policies_new, LAYOUT_FRAGMENTPOLICIESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_punch_settings, LAYOUT_FRAGMENTPUNCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sanction, LAYOUT_FRAGMENTSANCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tour_list, LAYOUT_FRAGMENTTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_geo_punch, LAYOUT_FRAGMENTUSERGEOPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_nonotp, LAYOUT_FRAGMENTUSERPROFILENONOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_otp_fields, LAYOUT_FRAGMENTUSERPROFILEOTPFIELDS);
    // item_suggestion maps to 201, the first id that (id - 1) / 50 sends to the fifth switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_navigation, LAYOUT_NAVHEADERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_device_list, LAYOUT_ROWADDDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_applied_app, LAYOUT_ROWAPPLIEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_apply_application, LAYOUT_ROWAPPLYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendence_sheet, LAYOUT_ROWATTENDENCESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendence_sheet_new, LAYOUT_ROWATTENDENCESHEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bar_chart, LAYOUT_ROWBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bar_chart_percent, LAYOUT_ROWBARCHARTPERCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_attendance, LAYOUT_ROWDASHBOARDATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_access, LAYOUT_ROWDEVICEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_firmware, LAYOUT_ROWDEVICEFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_list, LAYOUT_ROWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_log, LAYOUT_ROWDEVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_log_dashboard, LAYOUT_ROWDEVICELOGDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_media, LAYOUT_ROWDEVICEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_operations, LAYOUT_ROWDEVICEOPERATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_schedule, LAYOUT_ROWDEVICESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_settings, LAYOUT_ROWDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_setup, LAYOUT_ROWDEVICESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_door_list, LAYOUT_ROWDOORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_employees, LAYOUT_ROWEMPLOYEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ess_dashboard, LAYOUT_ROWESSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq, LAYOUT_ROWFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feature, LAYOUT_ROWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_geo_footer, LAYOUT_ROWGEOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_geo_punches_new, LAYOUT_ROWGEOPUNCHESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_geo_type, LAYOUT_ROWGEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help, LAYOUT_ROWHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help_main, LAYOUT_ROWHELPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_holiday, LAYOUT_ROWHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_holiday_dashboard, LAYOUT_ROWHOLIDAYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_holiday_dashboard_new, LAYOUT_ROWHOLIDAYDASHBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_late_early_list, LAYOUT_ROWLATEEARLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leave_adjust_list, LAYOUT_ROWLEAVEADJUSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leave_balance, LAYOUT_ROWLEAVEBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_leave_list, LAYOUT_ROWLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_menu, LAYOUT_ROWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mispunch, LAYOUT_ROWMISPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_policies_list, LAYOUT_ROWPOLICIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reports, LAYOUT_ROWREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_route_punch, LAYOUT_ROWROUTEPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sanction_cat, LAYOUT_ROWSANCTIONCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sanction_grant_reject, LAYOUT_ROWSANCTIONGRANTREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scan_wifi, LAYOUT_ROWSCANWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_employee, LAYOUT_ROWSEARCHEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_holiday, LAYOUT_ROWSEARCHHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_map, LAYOUT_ROWSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_place, LAYOUT_ROWSEARCHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_timezone, LAYOUT_ROWSEARCHTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_multiple_spinner, LAYOUT_ROWSELECTMULTIPLESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings, LAYOUT_ROWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slide_show, LAYOUT_ROWSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sort_employee, LAYOUT_ROWSORTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_faq, LAYOUT_ROWSUBFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription, LAYOUT_ROWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription_package, LAYOUT_ROWSUBSCRIPTIONPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tour_list, LAYOUT_ROWTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_prof, LAYOUT_ROWUSERPROF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_profile, LAYOUT_ROWUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_right, LAYOUT_ROWUSERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_week_selection, LAYOUT_ROWWEEKSELECTION);
    // The view_custom_marker group takes the last four ids, 265 to 268, all in the sixth method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_marker, LAYOUT_VIEWCUSTOMMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_marker_empty, LAYOUT_VIEWCUSTOMMARKEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_marker_route, LAYOUT_VIEWCUSTOMMARKERROUTE);
    // This last put brings the array to its 268 entries, filling the capacity given in the
    // constructor exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_marker_route_points, LAYOUT_VIEWCUSTOMMARKERROUTEPOINTS);
  }

  /**
   * Handles internal ids 1 to 50, which getDataBinder sends here when (id - 1) / 50 is 0. Each
   * case compares the view tag with its layout's one accepted string and either returns a new
   * binding built from component and view or throws. The internal id alone chooses the binding
   * type; the tag only confirms that the view came from that layout. A new binding object is
   * created on every call; nothing is cached here.
   */
  private final ViewDataBinding bindLayoutsOneToFifty(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId has already passed the > 0 check and the bucket test in getDataBinder, so only
    // values 1 to 50 arrive, and each has a case below.
    switch(internalId) {
      // Id 1: getDataBinder receives R.layout.activity_about_us_descl, the sparse array gives 1,
      // and (1 - 1) / 50 = 0 routes it to this case.
      case  LAYOUT_ACTIVITYABOUTUSDESCL: {
        // The literal is the receiver of equals, so the comparison is exact and case-sensitive:
        // "layout/activity_about_us_descl_1", a trailing space or a tag of another type all fail
        // and fall through to the throw.
        if ("layout/activity_about_us_descl_0".equals(tag)) {
            // This binding type has no import at the top of the file, so it is written with its
            // full package name; the object returned is still a ViewDataBinding like every other
            // case.
            return new com.calvoria.biotworld.binding.PrivacyPolicyBinding(component, view);
        }
        // The message joins the received tag by string concatenation, so a non-String tag prints
        // through its toString. A null tag never reaches this line, because getDataBinder throws
        // its own RuntimeException first.
        throw new IllegalArgumentException("The tag for activity_about_us_descl is invalid. Received: " + tag);
      }
      // Id 2 gives (2 - 1) / 50 = 0. There is no fallback to a neighbouring layout: a wrong tag
      // ends in IllegalArgumentException, not in a search of other cases.
      case  LAYOUT_ACTIVITYADDDEVICELIST: {
        if ("layout/activity_add_device_list_0".equals(tag)) {
            return new LogSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDUSER: {
        if ("layout/activity_add_user_0".equals(tag)) {
            return new ToolbarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
      }
      // Ids 3 and 4 build ToolbarContentBinding and ToolbarContentBinding2, two different types;
      // because the id picks the type before the tag is read, swapping the two case bodies would
      // hand each layout the other's binding without any error here.
      case  LAYOUT_ACTIVITYALLPUNCHES: {
        if ("layout/activity_all_punches_0".equals(tag)) {
            return new ToolbarContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_punches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONSLIST: {
        if ("layout/activity_applications_list_0".equals(tag)) {
            return new ApplicationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applications_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYEARLYPERMISSION: {
        if ("layout/activity_apply_early_permission_0".equals(tag)) {
            return new LeaveRequestFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_early_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLATEPERMISSION: {
        if ("layout/activity_apply_late_permission_0".equals(tag)) {
            return new HoursFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_late_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLEAVE: {
        if ("layout/activity_apply_leave_0".equals(tag)) {
            return new ApplyLeaveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLEAVEADJUST: {
        if ("layout/activity_apply_leave_adjust_0".equals(tag)) {
            return new SearchEmployeeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_leave_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYLEAVENEW: {
        if ("layout/activity_apply_leave_new_0".equals(tag)) {
            return new LeaveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_leave_new is invalid. Received: " + tag);
      }
      // Id 11. Every case block ends in either return or throw, so control never falls through
      // into the next case despite the absence of break statements.
      case  LAYOUT_ACTIVITYAPPLYTOUR: {
        if ("layout/activity_apply_tour_0".equals(tag)) {
            return new SearchDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
            return new MainContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      // Id 13. The view passed in becomes the root of the returned binding; this case adds no
      // checks beyond the tag string.
      case  LAYOUT_ACTIVITYCAMERAX: {
        if ("layout/activity_camerax_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camerax is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEDOORNAME: {
        if ("layout/activity_change_door_name_0".equals(tag)) {
            return new AccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_door_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESSID: {
        if ("layout/activity_change_ssid_0".equals(tag)) {
            return new WifiSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_ssid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKDEVICERANGE: {
        if ("layout/activity_check_device_range_0".equals(tag)) {
            return new FingerprintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_device_range is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLIST: {
        if ("layout/activity_checklist_0".equals(tag)) {
            return new WifiSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checklist is invalid. Received: " + tag);
      }
      // Id 19: 18 / 50 = 0. The binding class named here is the one the tag check protects; the
      // layout name and the class name are unrelated strings as far as this code is concerned.
      case  LAYOUT_ACTIVITYCLAPPING: {
        if ("layout/activity_clapping_0".equals(tag)) {
            return new DashboardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clapping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDATTENDANCE: {
        if ("layout/activity_dashboard_attendance_0".equals(tag)) {
            return new ColumnTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESETUP: {
        if ("layout/activity_device_setup_0".equals(tag)) {
            return new LockSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEALLOWACCESS: {
        if ("layout/activity_employee_allow_access_0".equals(tag)) {
            return new SkipContinueListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_allow_access is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEDETAILS: {
        if ("layout/activity_employee_details_0".equals(tag)) {
            return new MainTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEWORKHOURS: {
        if ("layout/activity_employee_work_hours_0".equals(tag)) {
            return new WorkHoursBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_work_hours is invalid. Received: " + tag);
      }
      // Id 25 sits at the middle of the first bucket, 24 / 50 = 0; its position in the switch has
      // no effect, since Java jumps straight to the matching label.
      case  LAYOUT_ACTIVITYENDDAY: {
        if ("layout/activity_end_day_0".equals(tag)) {
            return new PickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_end_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENDMEETING: {
        if ("layout/activity_end_meeting_0".equals(tag)) {
            return new RemarkDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_end_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENDTASK: {
        if ("layout/activity_end_task_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_end_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESSTOUR: {
        if ("layout/activity_ess_tour_0".equals(tag)) {
            return new TutorialActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ess_tour is invalid. Received: " + tag);
      }
      // Id 29. The expected tag repeats the layout name from the R.layout constant with the prefix
      // "layout/" and the suffix "_0", the same form stored as a key in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
            return new PhoneVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETVERSION: {
        if ("layout/activity_get_version_0".equals(tag)) {
            return new PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEINIT: {
        if ("layout/activity_guide_init_0".equals(tag)) {
            return new LogoutMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_init is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPANSWER: {
        if ("layout/activity_help_answer_0".equals(tag)) {
            return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOLIDAY: {
        if ("layout/activity_holiday_0".equals(tag)) {
            return new HolidayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_holiday is invalid. Received: " + tag);
      }
      // Ids 35 and 36 differ only by the trailing "_n" in their layout names, so their tags differ
      // too: "layout/activity_image_crop_0" does not match the check for id 36, whose tag ends in
      // "_n_0".
      case  LAYOUT_ACTIVITYIMAGECROP: {
        if ("layout/activity_image_crop_0".equals(tag)) {
            return new ImageCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROPN: {
        if ("layout/activity_image_crop_n_0".equals(tag)) {
            return new CropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop_n is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEDISPLAY: {
        if ("layout/activity_image_display_0".equals(tag)) {
            return new ZoomImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_display is invalid. Received: " + tag);
      }
      // Id 38, traced end to end: getLayoutId("layout/activity_login_0") returns
      // R.layout.activity_login, the sparse array maps that to 38, and (38 - 1) / 50 = 0 brings
      // the call here, where the same string passes the check.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIASETTINGS: {
        if ("layout/activity_media_settings_0".equals(tag)) {
            return new ScreensaverSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENURIGHTSNEW: {
        if ("layout/activity_menu_rights_new_0".equals(tag)) {
            return new PermissionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_rights_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILE: {
        if ("layout/activity_mobile_0".equals(tag)) {
            return new MobileVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile is invalid. Received: " + tag);
      }
      // Id 42: 41 / 50 = 0, still within the first bucket.
      case  LAYOUT_ACTIVITYNAVIGATION: {
        if ("layout/activity_navigation_0".equals(tag)) {
            return new NavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
            return new ListScreenBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONOPTIONS: {
        if ("layout/activity_notification_options_0".equals(tag)) {
            return new DndSnoozeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_options is invalid. Received: " + tag);
      }
      // Ids 45, 46, 47 and 55 use four distinct OTP binding types: OtpVerifyBindingImpl3 here,
      // OtpVerifyBindingImpl2 and OtpVerifyBinding next, and OtpVerifyBindingImpl for id 55 in the
      // second method; the numeric suffixes do not follow id order.
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
            return new OtpVerifyBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPADMIN: {
        if ("layout/activity_otp_admin_0".equals(tag)) {
            return new OtpVerifyBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPLOGIN: {
        if ("layout/activity_otp_login_0".equals(tag)) {
            return new OtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_login is invalid. Received: " + tag);
      }
      // Ids 48 and 49 build ContentFrameBinding and ContentFrameBindingImpl respectively, so the
      // two similarly named types each belong to exactly one layout.
      case  LAYOUT_ACTIVITYOUTDOORPUNCHNEW: {
        if ("layout/activity_outdoor_punch_new_0".equals(tag)) {
            return new ContentFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_punch_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYDETAILS: {
        if ("layout/activity_policy_details_0".equals(tag)) {
            return new ContentFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_details is invalid. Received: " + tag);
      }
      // Id 50, the last case this method can receive: (50 - 1) / 50 = 0. An id of 51 would skip
      // this method entirely.
      case  LAYOUT_ACTIVITYPROFILEMANAGE: {
        if ("layout/activity_profile_manage_0".equals(tag)) {
            return new ProfileMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_manage is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case in this switch; getDataBinder sends only 1
    // to 50 here, and each of those either returns or throws above.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, selected when (id - 1) / 50 equals 1. The structure matches
   * the first method: one case per id, an exact tag test, then a new binding or
   * IllegalArgumentException. Both component and view are passed unchanged into the binding
   * constructor.
   */
  private final ViewDataBinding bindLayoutsFiftyOneToHundred(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1. Its tag is "layout/activity_profile_settings_0", and only that
      // exact string avoids the exception.
      case  LAYOUT_ACTIVITYPROFILESETTINGS: {
        if ("layout/activity_profile_settings_0".equals(tag)) {
            return new SettingsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUNCHONLY: {
        if ("layout/activity_punch_only_0".equals(tag)) {
            return new BleFaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_punch_only is invalid. Received: " + tag);
      }
      // Id 53 builds FingerEnrollBinding; the fragment layout with id 172 uses
      // FingerEnrollBinding2, handled in the fourth method.
      case  LAYOUT_ACTIVITYREGISTERFINGERPRINT: {
        if ("layout/activity_register_fingerprint_0".equals(tag)) {
            return new FingerEnrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONUSERDATA: {
        if ("layout/activity_registration_userdata_0".equals(tag)) {
            return new EmployeeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_userdata is invalid. Received: " + tag);
      }
      // Id 55: 54 / 50 = 1. This is the OtpVerifyBindingImpl type, distinct from the three OTP
      // types built for ids 45 to 47.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
            return new OtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESIGNEMPLOYEE: {
        if ("layout/activity_resign_employee_0".equals(tag)) {
            return new ResignDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resign_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSANCTIONGRANTREJECT: {
        if ("layout/activity_sanction_grant_reject_0".equals(tag)) {
            return new PendingAppsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sanction_grant_reject is invalid. Received: " + tag);
      }
      // Id 58. As in every case, the check uses the tag already read by getDataBinder, not a fresh
      // view.getTag call, so the tag tested is the one that passed the null check.
      case  LAYOUT_ACTIVITYSCANFINGER: {
        if ("layout/activity_scan_finger_0".equals(tag)) {
            return new FingerprintPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_finger is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULELIST: {
        if ("layout/activity_schedule_list_0".equals(tag)) {
            return new ListScreenBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_list is invalid. Received: " + tag);
      }
      // Id 60 builds ChangePasswordBinding3, while id 15 in the first method builds
      // ChangePasswordBinding.
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
            return new ChangePasswordBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPCOMPANYFORM: {
        if ("layout/activity_signup_company_form_0".equals(tag)) {
            return new RegistrationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_company_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPUSERFORM: {
        if ("layout/activity_signup_user_form_0".equals(tag)) {
            return new RegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_user_form is invalid. Received: " + tag);
      }
      // Id 63: 62 / 50 = 1. The returned SettingsBinding2 is a different type from
      // SettingsBindingImpl2 (id 51) and SettingsBindingImpl (id 166).
      case  LAYOUT_ACTIVITYSLIDESHOW: {
        if ("layout/activity_slideshow_0".equals(tag)) {
            return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slideshow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNOOZE: {
        if ("layout/activity_snooze_0".equals(tag)) {
            return new DurationPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snooze is invalid. Received: " + tag);
      }
      // Id 65. A splash layout inflated without its "_0" tag would not reach this case as null;
      // getDataBinder stops it earlier with "view must have a tag".
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
            return new LogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTDAY: {
        if ("layout/activity_start_day_0".equals(tag)) {
            return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTEND: {
        if ("layout/activity_start_end_0".equals(tag)) {
            return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTMEETING: {
        if ("layout/activity_start_meeting_0".equals(tag)) {
            return new DurationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_meeting is invalid. Received: " + tag);
      }
      // Id 69 builds RemarkDialogBindingImpl; the remark-related types are spread over ids 26, 69,
      // 122 and 127, each tied to one layout.
      case  LAYOUT_ACTIVITYSTARTTASK: {
        if ("layout/activity_start_task_0".equals(tag)) {
            return new RemarkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPLANS: {
        if ("layout/activity_subscription_plans_0".equals(tag)) {
            return new SubscriptionPlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEZONEPICKER: {
        if ("layout/activity_time_zone_picker_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_zone_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
            return new UserProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILEADMIN: {
        if ("layout/activity_user_profile_admin_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERRIGHTS: {
        if ("layout/activity_user_rights_0".equals(tag)) {
            return new ListWithToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_rights is invalid. Received: " + tag);
      }
      // Id 75, the last activity_ layout, still in the second bucket: 74 / 50 = 1.
      case  LAYOUT_ACTIVITYVERSIONINFO: {
        if ("layout/activity_version_info_0".equals(tag)) {
            return new VersionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
      }
      // Id 76, the first layout without the activity_ prefix: 75 / 50 = 1 keeps it in this method.
      case  LAYOUT_APPBARNAVIGATION: {
        if ("layout/app_bar_navigation_0".equals(tag)) {
            return new AppBarNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAUICONTAINER: {
        if ("layout/camera_ui_container_0".equals(tag)) {
            return new CameraFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_ui_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLAYOUT: {
        if ("layout/content_layout_0".equals(tag)) {
            return new AppBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for content_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNAVIGATION: {
        if ("layout/content_navigation_0".equals(tag)) {
            return new MainFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_navigation is invalid. Received: " + tag);
      }
      // Id 80: 79 / 50 = 1. The exception message names custom_ble_card, so a failure here points
      // to the layout whose tag was wrong.
      case  LAYOUT_CUSTOMBLECARD: {
        if ("layout/custom_ble_card_0".equals(tag)) {
            return new ItemNameNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_ble_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDASHBOARDCELL: {
        if ("layout/custom_dashboard_cell_0".equals(tag)) {
            return new ImageTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dashboard_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDATEPICKERNEW: {
        if ("layout/custom_date_picker_new_0".equals(tag)) {
            return new DateFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_date_picker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDURATIONPICKER: {
        if ("layout/custom_duration_picker_0".equals(tag)) {
            return new ValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_duration_picker is invalid. Received: " + tag);
      }
      // Id 84. The layout name carries "_hhmmss", and the tag must carry it too:
      // "layout/custom_duration_picker_hhmmss_0".
      case  LAYOUT_CUSTOMDURATIONPICKERHHMMSS: {
        if ("layout/custom_duration_picker_hhmmss_0".equals(tag)) {
            return new TextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_duration_picker_hhmmss is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDURATIONPICKERNEW: {
        if ("layout/custom_duration_picker_new_0".equals(tag)) {
            return new InputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_duration_picker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDITABLETEXTFIELD: {
        if ("layout/custom_editable_textfield_0".equals(tag)) {
            return new ReasonInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_editable_textfield is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMHOLIDAYCELL: {
        if ("layout/custom_holiday_cell_0".equals(tag)) {
            return new HolidayCalendarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_holiday_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMONTHYEAR: {
        if ("layout/custom_month_year_0".equals(tag)) {
            return new DatePickerDialogBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_month_year is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMONTHYEARPICKER: {
        if ("layout/custom_month_year_picker_0".equals(tag)) {
            return new DateInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_month_year_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMULTIPLESPINNER: {
        if ("layout/custom_multiple_spinner_0".equals(tag)) {
            return new EmployeeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_multiple_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPASSWORDFIELD: {
        if ("layout/custom_password_field_0".equals(tag)) {
            return new ReasonDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_password_field is invalid. Received: " + tag);
      }
      // Id 92; the constructor receives the same component that getDataBinder was given, which may
      // be null if the caller supplied none.
      case  LAYOUT_CUSTOMREASONFIELD: {
        if ("layout/custom_reason_field_0".equals(tag)) {
            return new ReasonInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_reason_field is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSCANWIFIVIEW: {
        if ("layout/custom_scan_wifi_view_0".equals(tag)) {
            return new EmpNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_scan_wifi_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSEARCHEMPLOYEEVIEW: {
        if ("layout/custom_search_employee_view_0".equals(tag)) {
            return new EmpNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_search_employee_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSPINNERNEW: {
        if ("layout/custom_spinner_new_0".equals(tag)) {
            return new TextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTEXTSPINNER: {
        if ("layout/custom_text_spinner_0".equals(tag)) {
            return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_text_spinner is invalid. Received: " + tag);
      }
      // Id 97. Its tag, "layout/custom_text_spinner_item_0", starts with the tag of id 96, but
      // equals compares the whole string, so neither can pass the other's check.
      case  LAYOUT_CUSTOMTEXTSPINNERITEM: {
        if ("layout/custom_text_spinner_item_0".equals(tag)) {
            return new TextViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_text_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTIMEPICKER: {
        if ("layout/custom_time_picker_0".equals(tag)) {
            return new ValueUnderlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTIMEPICKERNEW: {
        if ("layout/custom_time_picker_new_0".equals(tag)) {
            return new DateInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_time_picker_new is invalid. Received: " + tag);
      }
      // Id 100, the last id of this bucket: 99 / 50 = 1.
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
            return new CardToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51..100 could reach this null, and the dispatch in getDataBinder sends
    // none.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, selected when (id - 1) / 50 equals 2. It covers the last
   * custom_ layouts and the dialog_ layouts up to 150; dialog_week_picker, id 151, is handled by
   * the next method.
   */
  private final ViewDataBinding bindLayoutsHundredOneToOneFifty(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first id this method can receive.
      case  LAYOUT_CUSTOMWEEKDAYPICKER: {
        if ("layout/custom_week_day_picker_0".equals(tag)) {
            return new SpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_week_day_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMWEEKPICKER: {
        if ("layout/custom_week_picker_0".equals(tag)) {
            return new WeeksInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_week_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMWHITEDEVICE: {
        if ("layout/custom_white_device_0".equals(tag)) {
            return new AddDeviceBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_white_device is invalid. Received: " + tag);
      }
      // Id 104, the first dialog_ layout: 103 / 50 = 2.
      case  LAYOUT_DIALOGACTIVATIONKEY: {
        if ("layout/dialog_activation_key_0".equals(tag)) {
            return new ActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activation_key is invalid. Received: " + tag);
      }
      // Id 105 builds WifiSetupBinding, and id 16 builds WifiSetupBindingImpl; the two types are
      // separate and not interchangeable here.
      case  LAYOUT_DIALOGADDDEVICE: {
        if ("layout/dialog_add_device_0".equals(tag)) {
            return new WifiSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGASSIGNSUBADMIN: {
        if ("layout/dialog_assign_subadmin_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_assign_subadmin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGATTENDANCEHELP: {
        if ("layout/dialog_attendance_help_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attendance_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHENTICATIONINFO: {
        if ("layout/dialog_authentication_info_0".equals(tag)) {
            return new CancelRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authentication_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEDEVICENAME: {
        if ("layout/dialog_change_device_name_0".equals(tag)) {
            return new SubmitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_device_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMADMINCHANGE: {
        if ("layout/dialog_confirm_admin_change_0".equals(tag)) {
            return new ResultOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_admin_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMGST: {
        if ("layout/dialog_confirm_gst_0".equals(tag)) {
            return new YesNoCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_gst is invalid. Received: " + tag);
      }
      // Id 112 builds DatePickerDialogBindingImpl, and id 88 in the second method builds
      // DatePickerDialogBindingImpl2.
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DatePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEDEVICE: {
        if ("layout/dialog_delete_device_0".equals(tag)) {
            return new PasswordDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICENOTFOUND: {
        if ("layout/dialog_device_not_found_0".equals(tag)) {
            return new DialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEOPTIONS: {
        if ("layout/dialog_device_options_0".equals(tag)) {
            return new DeviceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDURATIONPICKER: {
        if ("layout/dialog_duration_picker_0".equals(tag)) {
            return new TimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_duration_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDURATIONPICKERHHMMSS: {
        if ("layout/dialog_duration_picker_hhmmss_0".equals(tag)) {
            return new DurationPickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_duration_picker_hhmmss is invalid. Received: " + tag);
      }
      // Id 118 builds PunchSettingsBinding; id 192 in the fourth method builds ShiftEditBinding.
      // Each pairing is fixed by its case alone.
      case  LAYOUT_DIALOGEDITSHIFT: {
        if ("layout/dialog_edit_shift_0".equals(tag)) {
            return new PunchSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFETCHINGLOCATION: {
        if ("layout/dialog_fetching_location_0".equals(tag)) {
            return new LinkDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fetching_location is invalid. Received: " + tag);
      }
      // Id 120: 119 / 50 = 2. The tag check is the only validation of the view this method
      // performs.
      case  LAYOUT_DIALOGFOOTER: {
        if ("layout/dialog_footer_0".equals(tag)) {
            return new PendingApprovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETGST: {
        if ("layout/dialog_get_gst_0".equals(tag)) {
            return new GstDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_gst is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGETREMARK: {
        if ("layout/dialog_get_remark_0".equals(tag)) {
            return new RemarkDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_get_remark is invalid. Received: " + tag);
      }
      // Id 123. The thrown IllegalArgumentException is unchecked, so it propagates through
      // getDataBinder to whoever asked for the binding.
      case  LAYOUT_DIALOGHEADER: {
        if ("layout/dialog_header_0".equals(tag)) {
            return new TitleCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELP: {
        if ("layout/dialog_help_0".equals(tag)) {
            return new DeviceSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELPSCHEDULE: {
        if ("layout/dialog_help_schedule_0".equals(tag)) {
            return new WeekdayScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFORMATION: {
        if ("layout/dialog_information_0".equals(tag)) {
            return new InfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_information is invalid. Received: " + tag);
      }
      // Id 127: 126 / 50 = 2. RemarkDialogBindingImpl2 is built only for this layout.
      case  LAYOUT_DIALOGLOCATION: {
        if ("layout/dialog_location_0".equals(tag)) {
            return new RemarkDialogBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPMARKER: {
        if ("layout/dialog_map_marker_0".equals(tag)) {
            return new EmployeeRouteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAPMARKERROUTE: {
        if ("layout/dialog_map_marker_route_0".equals(tag)) {
            return new AddressRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_marker_route is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMISPUNCH: {
        if ("layout/dialog_mispunch_0".equals(tag)) {
            return new DateTimeDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mispunch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMONTHYEARPICKER: {
        if ("layout/dialog_month_year_picker_0".equals(tag)) {
            return new MonthYearPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_month_year_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTP: {
        if ("layout/dialog_otp_0".equals(tag)) {
            return new OtpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTMETHODS: {
        if ("layout/dialog_payment_methods_0".equals(tag)) {
            return new PaymentOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOUPLOAD: {
        if ("layout/dialog_photo_upload_0".equals(tag)) {
            return new PhotoPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODE: {
        if ("layout/dialog_promo_code_0".equals(tag)) {
            return new PromoOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
      }
      // Ids 136 and 137 differ by the "_n" in their layout names; 136 builds SuccessDialogBinding3
      // and 137 builds FingerprintPopupBindingImpl2, each guarded by its own tag.
      case  LAYOUT_DIALOGSCANFINGERMQTT: {
        if ("layout/dialog_scan_finger_mqtt_0".equals(tag)) {
            return new SuccessDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_finger_mqtt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANFINGERMQTTN: {
        if ("layout/dialog_scan_finger_mqtt_n_0".equals(tag)) {
            return new FingerprintPopupBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_finger_mqtt_n is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANWIFI: {
        if ("layout/dialog_scan_wifi_0".equals(tag)) {
            return new SelectEmployeeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scan_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHEMPLOYEE: {
        if ("layout/dialog_search_employee_0".equals(tag)) {
            return new SearchDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTITEM: {
        if ("layout/dialog_select_item_0".equals(tag)) {
            return new SearchListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_item is invalid. Received: " + tag);
      }
      // Ids 141, 142, 144 and 145 build four different success-dialog types:
      // SuccessDialogBinding4, SuccessDialogBindingImpl, SuccessDialogBinding and
      // SuccessDialogBinding2.
      case  LAYOUT_DIALOGSERVERMAINTENANCE: {
        if ("layout/dialog_server_maintenance_0".equals(tag)) {
            return new SuccessDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTIONEXPIRED: {
        if ("layout/dialog_subscription_expired_0".equals(tag)) {
            return new SuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTIONINFO: {
        if ("layout/dialog_subscription_info_0".equals(tag)) {
            return new PlanDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESS: {
        if ("layout/dialog_success_0".equals(tag)) {
            return new SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUCCESSOUTDOOR: {
        if ("layout/dialog_success_outdoor_0".equals(tag)) {
            return new SuccessDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success_outdoor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAPANDGOSETTING: {
        if ("layout/dialog_tap_and_go_setting_0".equals(tag)) {
            return new AttendanceSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tap_and_go_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
            return new TimePickerDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      // Ids 148 and 149 sit side by side with tags that differ only in "error" and "success", and
      // each builds its own result binding type.
      case  LAYOUT_DIALOGTOASTERROR: {
        if ("layout/dialog_toast_error_0".equals(tag)) {
            return new ResultDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOASTSUCCESS: {
        if ("layout/dialog_toast_success_0".equals(tag)) {
            return new ResultMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_success is invalid. Received: " + tag);
      }
      // Id 150, the last of this bucket: 149 / 50 = 2.
      case  LAYOUT_DIALOGUSSLIMIT: {
        if ("layout/dialog_uss_limit_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uss_limit is invalid. Received: " + tag);
      }
    }
    // An internal id outside 101..150 would end here with null, but getDataBinder only routes that
    // range to this method.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, chosen when (id - 1) / 50 equals 3: one dialog layout, 151,
   * then the 49 fragment_ layouts 152 to 200. Each case follows the same tag-check-then-construct
   * pattern.
   */
  private final ViewDataBinding bindLayoutsOneFiftyOneToTwoHundred(
      DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3, so this dialog is here rather than with ids 104 to 150 in the
      // third method.
      case  LAYOUT_DIALOGWEEKPICKER: {
        if ("layout/dialog_week_picker_0".equals(tag)) {
            return new DayTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_picker is invalid. Received: " + tag);
      }
      // Id 152, the first fragment_ layout, in the same bucket as 151.
      case  LAYOUT_FRAGMENTABOUTNEW: {
        if ("layout/fragment_about_new_0".equals(tag)) {
            return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLICATIONS: {
        if ("layout/fragment_applications_0".equals(tag)) {
            return new MonthYearListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENDANCENEW: {
        if ("layout/fragment_attendance_new_0".equals(tag)) {
            return new AttendanceReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
            return new CameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
            return new ChatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDESS: {
        if ("layout/fragment_dashboard_ess_0".equals(tag)) {
            return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_ess is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDNEW: {
        if ("layout/fragment_dashboard_new_0".equals(tag)) {
            return new DashboardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_new is invalid. Received: " + tag);
      }
      // Id 159 builds RecyclerListBinding2; RecyclerListBinding4, RecyclerListBinding5 and
      // RecyclerListBinding belong to ids 165, 179 and 197.
      case  LAYOUT_FRAGMENTDEVICEFIRMWARE: {
        if ("layout/fragment_device_firmware_0".equals(tag)) {
            return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_firmware is invalid. Received: " + tag);
      }
      // Id 160: 159 / 50 = 3. DeviceListBinding4 here is one of several numbered device-list
      // types; ids 163, 164, 167, 183 and 194 each use another.
      case  LAYOUT_FRAGMENTDEVICELIST: {
        if ("layout/fragment_device_list_0".equals(tag)) {
            return new DeviceListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICELOG: {
        if ("layout/fragment_device_log_0".equals(tag)) {
            return new DeviceLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEMEDIA: {
        if ("layout/fragment_device_media_0".equals(tag)) {
            return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEOPERATIONS: {
        if ("layout/fragment_device_operations_0".equals(tag)) {
            return new DeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESCHEDULE: {
        if ("layout/fragment_device_schedule_0".equals(tag)) {
            return new DeviceListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESETTINGS: {
        if ("layout/fragment_device_settings_0".equals(tag)) {
            return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
      }
      // Id 166 builds SettingsBindingImpl, a different type from SettingsBindingImpl2 (id 51) and
      // SettingsBinding2 (id 63).
      case  LAYOUT_FRAGMENTDEVICESETUP: {
        if ("layout/fragment_device_setup_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESETUPLIST: {
        if ("layout/fragment_device_setup_list_0".equals(tag)) {
            return new DeviceListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setup_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEALLOWACCESS: {
        if ("layout/fragment_employee_allow_access_0".equals(tag)) {
            return new SelectListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_allow_access is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEBASICINFO: {
        if ("layout/fragment_employee_basic_info_0".equals(tag)) {
            return new EmployeeFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEDELETE: {
        if ("layout/fragment_employee_delete_0".equals(tag)) {
            return new DeviceEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_delete is invalid. Received: " + tag);
      }
      // Ids 171 and 172 are the fingerprint and fingerprint_n layouts; their tags differ by "_n",
      // and 172 builds the FingerEnrollBinding2 type.
      case  LAYOUT_FRAGMENTEMPLOYEEFINGERPRINT: {
        if ("layout/fragment_employee_fingerprint_0".equals(tag)) {
            return new FingerprintFaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEFINGERPRINTN: {
        if ("layout/fragment_employee_fingerprint_n_0".equals(tag)) {
            return new FingerEnrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_fingerprint_n is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEELIST: {
        if ("layout/fragment_employee_list_0".equals(tag)) {
            return new EmployeeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEERESIGN: {
        if ("layout/fragment_employee_resign_0".equals(tag)) {
            return new ResignFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_resign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEWORKHOURS: {
        if ("layout/fragment_employee_work_hours_0".equals(tag)) {
            return new WorkHoursFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_work_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESSBUY: {
        if ("layout/fragment_ess_buy_0".equals(tag)) {
            return new AddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ess_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESSTOUR: {
        if ("layout/fragment_ess_tour_0".equals(tag)) {
            return new AddDeviceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ess_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
            return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPNEW: {
        if ("layout/fragment_help_new_0".equals(tag)) {
            return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_new is invalid. Received: " + tag);
      }
      // Ids 180 to 184 build five different list bindings; since the id alone selects the
      // constructor, a tag that belongs to one of the others still throws here rather than
      // producing its binding.
      case  LAYOUT_FRAGMENTHOLIDAYS: {
        if ("layout/fragment_holidays_0".equals(tag)) {
            return new YearListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidays is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLATEEARLYLIST: {
        if ("layout/fragment_late_early_list_0".equals(tag)) {
            return new YearSpinnerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_late_early_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEADJUSTLIST: {
        if ("layout/fragment_leave_adjust_list_0".equals(tag)) {
            return new YearlyListWhiteSpaceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_adjust_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEBALANCE: {
        if ("layout/fragment_leave_balance_0".equals(tag)) {
            return new DeviceListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVELIST: {
        if ("layout/fragment_leave_list_0".equals(tag)) {
            return new YearListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEODNEW: {
        if ("layout/fragment_manage_od_new_0".equals(tag)) {
            return new MapScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_od_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORPUNCH: {
        if ("layout/fragment_outdoor_punch_0".equals(tag)) {
            return new RouteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_punch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORPUNCHNEW: {
        if ("layout/fragment_outdoor_punch_new_0".equals(tag)) {
            return new AttendanceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_punch_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSION: {
        if ("layout/fragment_permission_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      // Ids 189 to 191 build AttendanceSettingsBindingImpl, DeviceScreenBindingImpl and
      // AttendanceSettingsBinding2; the plain AttendanceSettingsBinding belongs to id 146 in the
      // third method.
      case  LAYOUT_FRAGMENTPOLICIES: {
        if ("layout/fragment_policies_0".equals(tag)) {
            return new AttendanceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICIESLIST: {
        if ("layout/fragment_policies_list_0".equals(tag)) {
            return new DeviceScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policies_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICIESNEW: {
        if ("layout/fragment_policies_new_0".equals(tag)) {
            return new AttendanceSettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policies_new is invalid. Received: " + tag);
      }
      // Id 192: 191 / 50 = 3. It builds ShiftEditBinding, while id 118 builds
      // PunchSettingsBinding.
      case  LAYOUT_FRAGMENTPUNCHSETTINGS: {
        if ("layout/fragment_punch_settings_0".equals(tag)) {
            return new ShiftEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_punch_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout/fragment_reports_0".equals(tag)) {
            return new ReportFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSANCTION: {
        if ("layout/fragment_sanction_0".equals(tag)) {
            return new DeviceListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sanction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURLIST: {
        if ("layout/fragment_tour_list_0".equals(tag)) {
            return new YearlyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGEOPUNCH: {
        if ("layout/fragment_user_geo_punch_0".equals(tag)) {
            return new EmployeeSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_geo_punch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERLIST: {
        if ("layout/fragment_user_list_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
            return new SpinnerSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILENONOTP: {
        if ("layout/fragment_user_profile_nonotp_0".equals(tag)) {
            return new EmployeeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_nonotp is invalid. Received: " + tag);
      }
      // Id 200, the last id of this bucket: 199 / 50 = 3.
      case  LAYOUT_FRAGMENTUSERPROFILEOTPFIELDS: {
        if ("layout/fragment_user_profile_otp_fields_0".equals(tag)) {
            return new CompanyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_otp_fields is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch, and getDataBinder never sends one.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, chosen when (id - 1) / 50 equals 4: item_suggestion,
   * nav_header_navigation and the row_ layouts up to row_search_map. As elsewhere, every case
   * builds a new binding object on each call.
   */
  private final ViewDataBinding bindLayoutsTwoHundredOneToTwoFifty(
      DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4, the first id this method can receive.
      case  LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
            return new ChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      // Id 202. The view given to the constructor is the one whose tag was checked; no other view
      // is looked at.
      case  LAYOUT_NAVHEADERNAVIGATION: {
        if ("layout/nav_header_navigation_0".equals(tag)) {
            return new ProfileNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDDEVICELIST: {
        if ("layout/row_add_device_list_0".equals(tag)) {
            return new ItemDeviceStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAPPLIEDAPP: {
        if ("layout/row_applied_app_0".equals(tag)) {
            return new ApplicationStatusRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_applied_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAPPLYAPPLICATION: {
        if ("layout/row_apply_application_0".equals(tag)) {
            return new RippleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_apply_application is invalid. Received: " + tag);
      }
      // Ids 206 and 207 have tags that differ only by "_new", and they build HistoryRowBindingImpl
      // and LogRowBinding respectively.
      case  LAYOUT_ROWATTENDENCESHEET: {
        if ("layout/row_attendence_sheet_0".equals(tag)) {
            return new HistoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attendence_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWATTENDENCESHEETNEW: {
        if ("layout/row_attendence_sheet_new_0".equals(tag)) {
            return new LogRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attendence_sheet_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBARCHART: {
        if ("layout/row_bar_chart_0".equals(tag)) {
            return new LabelValueBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bar_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBARCHARTPERCENT: {
        if ("layout/row_bar_chart_percent_0".equals(tag)) {
            return new LabelValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bar_chart_percent is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDASHBOARDATTENDANCE: {
        if ("layout/row_dashboard_attendance_0".equals(tag)) {
            return new TableRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dashboard_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICEACCESS: {
        if ("layout/row_device_access_0".equals(tag)) {
            return new CheckRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_access is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICEFIRMWARE: {
        if ("layout/row_device_firmware_0".equals(tag)) {
            return new DeviceFirmwareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_firmware is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICELIST: {
        if ("layout/row_device_list_0".equals(tag)) {
            return new DeviceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICELOG: {
        if ("layout/row_device_log_0".equals(tag)) {
            return new TimeLogRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_log is invalid. Received: " + tag);
      }
      // Id 215 builds AttendanceRowBindingImpl, and id 242 builds AttendanceRowBindingImpl2.
      case  LAYOUT_ROWDEVICELOGDASHBOARD: {
        if ("layout/row_device_log_dashboard_0".equals(tag)) {
            return new AttendanceRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_log_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICEMEDIA: {
        if ("layout/row_device_media_0".equals(tag)) {
            return new ScreenSaversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICEOPERATIONS: {
        if ("layout/row_device_operations_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICESCHEDULE: {
        if ("layout/row_device_schedule_0".equals(tag)) {
            return new DeviceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICESETTINGS: {
        if ("layout/row_device_settings_0".equals(tag)) {
            return new DeviceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEVICESETUP: {
        if ("layout/row_device_setup_0".equals(tag)) {
            return new DeviceRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_device_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDOORLIST: {
        if ("layout/row_door_list_0".equals(tag)) {
            return new DoorStatusCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_door_list is invalid. Received: " + tag);
      }
      // Id 222 builds EmployeeRowBinding; EmployeeRowBinding2 and EmployeeRowBinding3 belong to
      // ids 236 and 253.
      case  LAYOUT_ROWEMPLOYEES: {
        if ("layout/row_employees_0".equals(tag)) {
            return new EmployeeRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_employees is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWESSDASHBOARD: {
        if ("layout/row_ess_dashboard_0".equals(tag)) {
            return new ValueTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ess_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAQ: {
        if ("layout/row_faq_0".equals(tag)) {
            return new AnswerRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFEATURE: {
        if ("layout/row_feature_0".equals(tag)) {
            return new FeatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGEOFOOTER: {
        if ("layout/row_geo_footer_0".equals(tag)) {
            return new BoxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_geo_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGEOPUNCHESNEW: {
        if ("layout/row_geo_punches_new_0".equals(tag)) {
            return new SwitchRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_geo_punches_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGEOTYPE: {
        if ("layout/row_geo_type_0".equals(tag)) {
            return new ActivityRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_geo_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHELP: {
        if ("layout/row_help_0".equals(tag)) {
            return new RippleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHELPMAIN: {
        if ("layout/row_help_main_0".equals(tag)) {
            return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_help_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOLIDAY: {
        if ("layout/row_holiday_0".equals(tag)) {
            return new DayHolidayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_holiday is invalid. Received: " + tag);
      }
      // Ids 232 and 233 build HolidayRowBindingImpl and HolidayRowBinding, separated by the "_new"
      // in the second layout's tag.
      case  LAYOUT_ROWHOLIDAYDASHBOARD: {
        if ("layout/row_holiday_dashboard_0".equals(tag)) {
            return new HolidayRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_holiday_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOLIDAYDASHBOARDNEW: {
        if ("layout/row_holiday_dashboard_new_0".equals(tag)) {
            return new HolidayRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_holiday_dashboard_new is invalid. Received: " + tag);
      }
      // Id 234: 233 / 50 = 4. LeaveRowBinding2 here, LeaveRowBinding for id 237 and
      // LeaveRowBinding3 for id 260 are three separate types.
      case  LAYOUT_ROWLATEEARLYLIST: {
        if ("layout/row_late_early_list_0".equals(tag)) {
            return new LeaveRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_late_early_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEAVEADJUSTLIST: {
        if ("layout/row_leave_adjust_list_0".equals(tag)) {
            return new LockReasonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_leave_adjust_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEAVEBALANCE: {
        if ("layout/row_leave_balance_0".equals(tag)) {
            return new EmployeeRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_leave_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLEAVELIST: {
        if ("layout/row_leave_list_0".equals(tag)) {
            return new LeaveRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_leave_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMENU: {
        if ("layout/row_menu_0".equals(tag)) {
            return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMISPUNCH: {
        if ("layout/row_mispunch_0".equals(tag)) {
            return new LocationRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_mispunch is invalid. Received: " + tag);
      }
      // Id 240. A mismatched tag is reported with the layout name row_notification, which
      // identifies this case in the stack trace's message.
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
            return new DetailRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOLICIESLIST: {
        if ("layout/row_policies_list_0".equals(tag)) {
            return new LeaveSummaryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_policies_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREPORTS: {
        if ("layout/row_reports_0".equals(tag)) {
            return new AttendanceRowBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWROUTEPUNCH: {
        if ("layout/row_route_punch_0".equals(tag)) {
            return new TimeRangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_route_punch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSANCTIONCAT: {
        if ("layout/row_sanction_cat_0".equals(tag)) {
            return new AppListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sanction_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSANCTIONGRANTREJECT: {
        if ("layout/row_sanction_grant_reject_0".equals(tag)) {
            return new ReasonRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sanction_grant_reject is invalid. Received: " + tag);
      }
      // Id 246: 245 / 50 = 4.
      case  LAYOUT_ROWSCANWIFI: {
        if ("layout/row_scan_wifi_0".equals(tag)) {
            return new EmployeeTickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_scan_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHEDULE: {
        if ("layout/row_schedule_0".equals(tag)) {
            return new DoorScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHEMPLOYEE: {
        if ("layout/row_search_employee_0".equals(tag)) {
            return new TickRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHHOLIDAY: {
        if ("layout/row_search_holiday_0".equals(tag)) {
            return new HolidayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_holiday is invalid. Received: " + tag);
      }
      // Id 250, the last id of this bucket: 249 / 50 = 4.
      case  LAYOUT_ROWSEARCHMAP: {
        if ("layout/row_search_map_0".equals(tag)) {
            return new NameRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_map is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch; the dispatch sends only 201 to 250
    // here.
    return null;
  }

  /**
   * Handles the last 18 internal ids, 251 to 268, chosen when (id - 1) / 50 equals 5. It is the
   * only method with fewer than 50 cases, because the numbering stops at 268.
   */
  private final ViewDataBinding bindLayoutsTwoFiftyOneToEnd(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 251: (251 - 1) / 50 = 5.
      case  LAYOUT_ROWSEARCHPLACE: {
        if ("layout/row_search_place_0".equals(tag)) {
            return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHTIMEZONE: {
        if ("layout/row_search_timezone_0".equals(tag)) {
            return new TimezoneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_timezone is invalid. Received: " + tag);
      }
      // Id 253 builds EmployeeRowBinding3. Its tag is "layout/row_select_multiple_spinner_0", and
      // only that string passes.
      case  LAYOUT_ROWSELECTMULTIPLESPINNER: {
        if ("layout/row_select_multiple_spinner_0".equals(tag)) {
            return new EmployeeRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_select_multiple_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSETTINGS: {
        if ("layout/row_settings_0".equals(tag)) {
            return new ArrowRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSLIDESHOW: {
        if ("layout/row_slide_show_0".equals(tag)) {
            return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_slide_show is invalid. Received: " + tag);
      }
      // Id 256: 255 / 50 = 5.
      case  LAYOUT_ROWSORTEMPLOYEE: {
        if ("layout/row_sort_employee_0".equals(tag)) {
            return new EmployeeTickItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sort_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBFAQ: {
        if ("layout/row_sub_faq_0".equals(tag)) {
            return new QuestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBSCRIPTION: {
        if ("layout/row_subscription_0".equals(tag)) {
            return new ExpiryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBSCRIPTIONPACKAGE: {
        if ("layout/row_subscription_package_0".equals(tag)) {
            return new PurchasePlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription_package is invalid. Received: " + tag);
      }
      // Id 260 builds LeaveRowBinding3, the third of the leave-row types spread across the fifth
      // and sixth methods.
      case  LAYOUT_ROWTOURLIST: {
        if ("layout/row_tour_list_0".equals(tag)) {
            return new LeaveRowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tour_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERPROF: {
        if ("layout/row_user_prof_0".equals(tag)) {
            return new ContactRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_prof is invalid. Received: " + tag);
      }
      // Id 262 builds SwitchRowBinding2; SwitchRowBinding3 belongs to id 227 in the fifth method.
      case  LAYOUT_ROWUSERPROFILE: {
        if ("layout/row_user_profile_0".equals(tag)) {
            return new SwitchRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERRIGHT: {
        if ("layout/row_user_right_0".equals(tag)) {
            return new PermissionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_user_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEEKSELECTION: {
        if ("layout/row_week_selection_0".equals(tag)) {
            return new CheckableRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_week_selection is invalid. Received: " + tag);
      }
      // Ids 265 and 267 build ProfileImageBinding and ProfileImageBindingImpl; id 266 between them
      // builds ContainerBinding2, while ContainerBinding belongs to id 66.
      case  LAYOUT_VIEWCUSTOMMARKER: {
        if ("layout/view_custom_marker_0".equals(tag)) {
            return new ProfileImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMMARKEREMPTY: {
        if ("layout/view_custom_marker_empty_0".equals(tag)) {
            return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_marker_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMMARKERROUTE: {
        if ("layout/view_custom_marker_route_0".equals(tag)) {
            return new ProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_marker_route is invalid. Received: " + tag);
      }
      // Id 268, the highest id: 267 / 50 = 5. No larger value can come out of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_VIEWCUSTOMMARKERROUTEPOINTS: {
        if ("layout/view_custom_marker_route_points_0".equals(tag)) {
            return new ConstraintItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_marker_route_points is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251..268, which getDataBinder does not send here.
    return null;
  }

  /**
   * Builds the binding for a single root view. The R.layout id is turned into an internal id, the
   * root view must carry a non-null tag, the internal id picks one of six methods, and that method
   * validates the tag and constructs the binding. A layout id this mapper does not hold returns
   * null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module, or any
    // unknown int, comes back as 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids run from 1 to 268, so > 0 separates this module's layouts from unknown ones; an
    // unknown layout skips the tag check and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods test the same object that
      // passed the null check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Fails before routing with an unchecked RuntimeException, so a view inflated without its
        // tag never reaches the switch methods, whose IllegalArgumentException would otherwise
        // print "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Groups ids into blocks of 50 by integer division: 1 gives 0, 50 gives 49 / 50 = 0, 51
      // gives 1, 150 gives 2, 151 gives 3, 268 gives 267 / 50 = 5.
      int moduleId = (localizedLayoutId - 1) / 50;
      // Because the lookup yields only 1 to 268, moduleId is always between 0 and 5 and one of
      // these six cases runs; each returns the method's result directly.
      switch(moduleId) {
        case 0: {
          return bindLayoutsOneToFifty(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayoutsFiftyOneToHundred(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayoutsHundredOneToOneFifty(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindLayoutsOneFiftyOneToTwoHundred(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindLayoutsTwoHundredOneToTwoFifty(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return bindLayoutsTwoFiftyOneToEnd(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id with no entry in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper
    // holds no binding for it.
    return null;
  }

  /**
   * Overload for a layout given as several root views. After a null or empty check only views[0]
   * is inspected, and only for a non-null tag; in every path that does not throw, the result is
   * null, so no binding of this module is built from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // A null array or an array of length 0 returns null before the layout lookup, so views[0]
      // below is never read out of bounds.
      return null;
    }
    // The same sparse-array lookup as in the single-view overload, with 0 meaning a layout this
    // mapper does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags of views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here with the same message the
        // single-view overload uses.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown layout and a known layout whose first view is tagged end here with null.
    return null;
  }

  /**
   * Lists the other mappers whose layouts may be resolved alongside this one; there is exactly
   * one, the baseAdapters library mapper from androidx.databinding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below; a new list and a new mapper instance are created on
    // every call, so callers do not share them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is stored, so
   * convertBrIdToString(0) returns "_all" and any other id returns null, since SparseArray.get
   * yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys here is what first initializes that nested class, so its table
    // is built on the first call rather than when this mapper class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the layout id for a root tag such as "layout/activity_login_0", or 0 for a tag this
   * module does not own.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read; every non-null string is then looked up exactly
    // as given.
    if (tag == null) {
      return 0;
    }
    // Exact-string lookup: "layout/activity_login_0" yields R.layout.activity_login, while
    // "layout/activity_login_1" or "activity_login" yield null. The first call also initializes
    // InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because unboxing a null Integer would throw
    // NullPointerException; a missing tag therefore becomes 0, the same value getDataBinder's
    // sparse array uses for "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The layouts declare no variables, so only the default "_all" id is known.
   */
  private static class InnerBrLookup {
    /**
     * Holds one entry. As a static nested class it is initialized on first use, which is the first
     * convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all", the only binding-variable id this module registers.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks: every key is the exact string one of the switch cases compares
   * against, and every value is that layout's R.layout id. A key here that differed from its
   * case's literal would let getLayoutId return a layout whose getDataBinder call then throws
   * IllegalArgumentException for the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 268 up to a table of 512 buckets with a resize threshold of 512
     * × 0.75 = 384, so all 268 entries are inserted without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(268);

    static {
      // First of 268 entries, in the same order as the LAYOUT_ constants;
      // "layout/activity_about_us_descl_0" is also the literal tested in the case for internal id
      // 1.
      sKeys.put("layout/activity_about_us_descl_0", R.layout.activity_about_us_descl);
      sKeys.put("layout/activity_add_device_list_0", R.layout.activity_add_device_list);
      sKeys.put("layout/activity_add_user_0", R.layout.activity_add_user);
      sKeys.put("layout/activity_all_punches_0", R.layout.activity_all_punches);
      sKeys.put("layout/activity_applications_list_0", R.layout.activity_applications_list);
      sKeys.put("layout/activity_apply_early_permission_0", R.layout.activity_apply_early_permission);
      sKeys.put("layout/activity_apply_late_permission_0", R.layout.activity_apply_late_permission);
      sKeys.put("layout/activity_apply_leave_0", R.layout.activity_apply_leave);
      sKeys.put("layout/activity_apply_leave_adjust_0", R.layout.activity_apply_leave_adjust);
      sKeys.put("layout/activity_apply_leave_new_0", R.layout.activity_apply_leave_new);
      sKeys.put("layout/activity_apply_tour_0", R.layout.activity_apply_tour);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_camerax_0", R.layout.activity_camerax);
      sKeys.put("layout/activity_change_door_name_0", R.layout.activity_change_door_name);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_ssid_0", R.layout.activity_change_ssid);
      sKeys.put("layout/activity_check_device_range_0", R.layout.activity_check_device_range);
      sKeys.put("layout/activity_checklist_0", R.layout.activity_checklist);
      sKeys.put("layout/activity_clapping_0", R.layout.activity_clapping);
      sKeys.put("layout/activity_dashboard_attendance_0", R.layout.activity_dashboard_attendance);
      sKeys.put("layout/activity_device_setup_0", R.layout.activity_device_setup);
      sKeys.put("layout/activity_employee_allow_access_0", R.layout.activity_employee_allow_access);
      sKeys.put("layout/activity_employee_details_0", R.layout.activity_employee_details);
      sKeys.put("layout/activity_employee_work_hours_0", R.layout.activity_employee_work_hours);
      sKeys.put("layout/activity_end_day_0", R.layout.activity_end_day);
      sKeys.put("layout/activity_end_meeting_0", R.layout.activity_end_meeting);
      sKeys.put("layout/activity_end_task_0", R.layout.activity_end_task);
      sKeys.put("layout/activity_ess_tour_0", R.layout.activity_ess_tour);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_get_version_0", R.layout.activity_get_version);
      sKeys.put("layout/activity_guide_init_0", R.layout.activity_guide_init);
      sKeys.put("layout/activity_help_answer_0", R.layout.activity_help_answer);
      sKeys.put("layout/activity_holiday_0", R.layout.activity_holiday);
      sKeys.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      sKeys.put("layout/activity_image_crop_n_0", R.layout.activity_image_crop_n);
      sKeys.put("layout/activity_image_display_0", R.layout.activity_image_display);
      // Worked pair: this entry lets getLayoutId turn "layout/activity_login_0" into
      // R.layout.activity_login, which getDataBinder then maps to 38 and hands to the first switch
      // method.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_media_settings_0", R.layout.activity_media_settings);
      sKeys.put("layout/activity_menu_rights_new_0", R.layout.activity_menu_rights_new);
      sKeys.put("layout/activity_mobile_0", R.layout.activity_mobile);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_options_0", R.layout.activity_notification_options);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_otp_admin_0", R.layout.activity_otp_admin);
      sKeys.put("layout/activity_otp_login_0", R.layout.activity_otp_login);
      sKeys.put("layout/activity_outdoor_punch_new_0", R.layout.activity_outdoor_punch_new);
      sKeys.put("layout/activity_policy_details_0", R.layout.activity_policy_details);
      sKeys.put("layout/activity_profile_manage_0", R.layout.activity_profile_manage);
      sKeys.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      sKeys.put("layout/activity_punch_only_0", R.layout.activity_punch_only);
      sKeys.put("layout/activity_register_fingerprint_0", R.layout.activity_register_fingerprint);
      sKeys.put("layout/activity_registration_userdata_0", R.layout.activity_registration_userdata);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_resign_employee_0", R.layout.activity_resign_employee);
      sKeys.put("layout/activity_sanction_grant_reject_0", R.layout.activity_sanction_grant_reject);
      sKeys.put("layout/activity_scan_finger_0", R.layout.activity_scan_finger);
      sKeys.put("layout/activity_schedule_list_0", R.layout.activity_schedule_list);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_signup_company_form_0", R.layout.activity_signup_company_form);
      sKeys.put("layout/activity_signup_user_form_0", R.layout.activity_signup_user_form);
      sKeys.put("layout/activity_slideshow_0", R.layout.activity_slideshow);
      sKeys.put("layout/activity_snooze_0", R.layout.activity_snooze);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_start_day_0", R.layout.activity_start_day);
      sKeys.put("layout/activity_start_end_0", R.layout.activity_start_end);
      sKeys.put("layout/activity_start_meeting_0", R.layout.activity_start_meeting);
      sKeys.put("layout/activity_start_task_0", R.layout.activity_start_task);
      sKeys.put("layout/activity_subscription_plans_0", R.layout.activity_subscription_plans);
      sKeys.put("layout/activity_time_zone_picker_0", R.layout.activity_time_zone_picker);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_user_profile_admin_0", R.layout.activity_user_profile_admin);
      sKeys.put("layout/activity_user_rights_0", R.layout.activity_user_rights);
      sKeys.put("layout/activity_version_info_0", R.layout.activity_version_info);
      // From here on the keys no longer start with "layout/activity_", but the form
      // "layout/<name>_0" is unchanged for every layout.
      sKeys.put("layout/app_bar_navigation_0", R.layout.app_bar_navigation);
      sKeys.put("layout/camera_ui_container_0", R.layout.camera_ui_container);
      sKeys.put("layout/content_layout_0", R.layout.content_layout);
      sKeys.put("layout/content_navigation_0", R.layout.content_navigation);
      sKeys.put("layout/custom_ble_card_0", R.layout.custom_ble_card);
      sKeys.put("layout/custom_dashboard_cell_0", R.layout.custom_dashboard_cell);
      sKeys.put("layout/custom_date_picker_new_0", R.layout.custom_date_picker_new);
      sKeys.put("layout/custom_duration_picker_0", R.layout.custom_duration_picker);
      sKeys.put("layout/custom_duration_picker_hhmmss_0", R.layout.custom_duration_picker_hhmmss);
      sKeys.put("layout/custom_duration_picker_new_0", R.layout.custom_duration_picker_new);
      sKeys.put("layout/custom_editable_textfield_0", R.layout.custom_editable_textfield);
      sKeys.put("layout/custom_holiday_cell_0", R.layout.custom_holiday_cell);
      sKeys.put("layout/custom_month_year_0", R.layout.custom_month_year);
      sKeys.put("layout/custom_month_year_picker_0", R.layout.custom_month_year_picker);
      sKeys.put("layout/custom_multiple_spinner_0", R.layout.custom_multiple_spinner);
      sKeys.put("layout/custom_password_field_0", R.layout.custom_password_field);
      sKeys.put("layout/custom_reason_field_0", R.layout.custom_reason_field);
      sKeys.put("layout/custom_scan_wifi_view_0", R.layout.custom_scan_wifi_view);
      sKeys.put("layout/custom_search_employee_view_0", R.layout.custom_search_employee_view);
      sKeys.put("layout/custom_spinner_new_0", R.layout.custom_spinner_new);
      sKeys.put("layout/custom_text_spinner_0", R.layout.custom_text_spinner);
      sKeys.put("layout/custom_text_spinner_item_0", R.layout.custom_text_spinner_item);
      sKeys.put("layout/custom_time_picker_0", R.layout.custom_time_picker);
      sKeys.put("layout/custom_time_picker_new_0", R.layout.custom_time_picker_new);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/custom_week_day_picker_0", R.layout.custom_week_day_picker);
      sKeys.put("layout/custom_week_picker_0", R.layout.custom_week_picker);
      sKeys.put("layout/custom_white_device_0", R.layout.custom_white_device);
      sKeys.put("layout/dialog_activation_key_0", R.layout.dialog_activation_key);
      sKeys.put("layout/dialog_add_device_0", R.layout.dialog_add_device);
      sKeys.put("layout/dialog_assign_subadmin_0", R.layout.dialog_assign_subadmin);
      sKeys.put("layout/dialog_attendance_help_0", R.layout.dialog_attendance_help);
      sKeys.put("layout/dialog_authentication_info_0", R.layout.dialog_authentication_info);
      sKeys.put("layout/dialog_change_device_name_0", R.layout.dialog_change_device_name);
      sKeys.put("layout/dialog_confirm_admin_change_0", R.layout.dialog_confirm_admin_change);
      sKeys.put("layout/dialog_confirm_gst_0", R.layout.dialog_confirm_gst);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_delete_device_0", R.layout.dialog_delete_device);
      sKeys.put("layout/dialog_device_not_found_0", R.layout.dialog_device_not_found);
      sKeys.put("layout/dialog_device_options_0", R.layout.dialog_device_options);
      sKeys.put("layout/dialog_duration_picker_0", R.layout.dialog_duration_picker);
      sKeys.put("layout/dialog_duration_picker_hhmmss_0", R.layout.dialog_duration_picker_hhmmss);
      sKeys.put("layout/dialog_edit_shift_0", R.layout.dialog_edit_shift);
      sKeys.put("layout/dialog_fetching_location_0", R.layout.dialog_fetching_location);
      sKeys.put("layout/dialog_footer_0", R.layout.dialog_footer);
      sKeys.put("layout/dialog_get_gst_0", R.layout.dialog_get_gst);
      sKeys.put("layout/dialog_get_remark_0", R.layout.dialog_get_remark);
      sKeys.put("layout/dialog_header_0", R.layout.dialog_header);
      sKeys.put("layout/dialog_help_0", R.layout.dialog_help);
      sKeys.put("layout/dialog_help_schedule_0", R.layout.dialog_help_schedule);
      sKeys.put("layout/dialog_information_0", R.layout.dialog_information);
      sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
      sKeys.put("layout/dialog_map_marker_0", R.layout.dialog_map_marker);
      sKeys.put("layout/dialog_map_marker_route_0", R.layout.dialog_map_marker_route);
      sKeys.put("layout/dialog_mispunch_0", R.layout.dialog_mispunch);
      sKeys.put("layout/dialog_month_year_picker_0", R.layout.dialog_month_year_picker);
      sKeys.put("layout/dialog_otp_0", R.layout.dialog_otp);
      sKeys.put("layout/dialog_payment_methods_0", R.layout.dialog_payment_methods);
      sKeys.put("layout/dialog_photo_upload_0", R.layout.dialog_photo_upload);
      sKeys.put("layout/dialog_promo_code_0", R.layout.dialog_promo_code);
      sKeys.put("layout/dialog_scan_finger_mqtt_0", R.layout.dialog_scan_finger_mqtt);
      sKeys.put("layout/dialog_scan_finger_mqtt_n_0", R.layout.dialog_scan_finger_mqtt_n);
      sKeys.put("layout/dialog_scan_wifi_0", R.layout.dialog_scan_wifi);
      sKeys.put("layout/dialog_search_employee_0", R.layout.dialog_search_employee);
      sKeys.put("layout/dialog_select_item_0", R.layout.dialog_select_item);
      sKeys.put("layout/dialog_server_maintenance_0", R.layout.dialog_server_maintenance);
      sKeys.put("layout/dialog_subscription_expired_0", R.layout.dialog_subscription_expired);
      sKeys.put("layout/dialog_subscription_info_0", R.layout.dialog_subscription_info);
      sKeys.put("layout/dialog_success_0", R.layout.dialog_success);
      sKeys.put("layout/dialog_success_outdoor_0", R.layout.dialog_success_outdoor);
      sKeys.put("layout/dialog_tap_and_go_setting_0", R.layout.dialog_tap_and_go_setting);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_toast_error_0", R.layout.dialog_toast_error);
      sKeys.put("layout/dialog_toast_success_0", R.layout.dialog_toast_success);
      sKeys.put("layout/dialog_uss_limit_0", R.layout.dialog_uss_limit);
      // The tag for internal id 151: getLayoutId gives R.layout.dialog_week_picker, and the
      // binding for it is built in the fourth method, not with the other dialogs.
      sKeys.put("layout/dialog_week_picker_0", R.layout.dialog_week_picker);
      sKeys.put("layout/fragment_about_new_0", R.layout.fragment_about_new);
      sKeys.put("layout/fragment_applications_0", R.layout.fragment_applications);
      sKeys.put("layout/fragment_attendance_new_0", R.layout.fragment_attendance_new);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_dashboard_ess_0", R.layout.fragment_dashboard_ess);
      sKeys.put("layout/fragment_dashboard_new_0", R.layout.fragment_dashboard_new);
      sKeys.put("layout/fragment_device_firmware_0", R.layout.fragment_device_firmware);
      sKeys.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_log_0", R.layout.fragment_device_log);
      sKeys.put("layout/fragment_device_media_0", R.layout.fragment_device_media);
      sKeys.put("layout/fragment_device_operations_0", R.layout.fragment_device_operations);
      sKeys.put("layout/fragment_device_schedule_0", R.layout.fragment_device_schedule);
      sKeys.put("layout/fragment_device_settings_0", R.layout.fragment_device_settings);
      sKeys.put("layout/fragment_device_setup_0", R.layout.fragment_device_setup);
      sKeys.put("layout/fragment_device_setup_list_0", R.layout.fragment_device_setup_list);
      sKeys.put("layout/fragment_employee_allow_access_0", R.layout.fragment_employee_allow_access);
      sKeys.put("layout/fragment_employee_basic_info_0", R.layout.fragment_employee_basic_info);
      sKeys.put("layout/fragment_employee_delete_0", R.layout.fragment_employee_delete);
      sKeys.put("layout/fragment_employee_fingerprint_0", R.layout.fragment_employee_fingerprint);
      sKeys.put("layout/fragment_employee_fingerprint_n_0", R.layout.fragment_employee_fingerprint_n);
      sKeys.put("layout/fragment_employee_list_0", R.layout.fragment_employee_list);
      sKeys.put("layout/fragment_employee_resign_0", R.layout.fragment_employee_resign);
      sKeys.put("layout/fragment_employee_work_hours_0", R.layout.fragment_employee_work_hours);
      sKeys.put("layout/fragment_ess_buy_0", R.layout.fragment_ess_buy);
      sKeys.put("layout/fragment_ess_tour_0", R.layout.fragment_ess_tour);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_help_new_0", R.layout.fragment_help_new);
      sKeys.put("layout/fragment_holidays_0", R.layout.fragment_holidays);
      sKeys.put("layout/fragment_late_early_list_0", R.layout.fragment_late_early_list);
      sKeys.put("layout/fragment_leave_adjust_list_0", R.layout.fragment_leave_adjust_list);
      sKeys.put("layout/fragment_leave_balance_0", R.layout.fragment_leave_balance);
      sKeys.put("layout/fragment_leave_list_0", R.layout.fragment_leave_list);
      sKeys.put("layout/fragment_manage_od_new_0", R.layout.fragment_manage_od_new);
      sKeys.put("layout/fragment_outdoor_punch_0", R.layout.fragment_outdoor_punch);
      sKeys.put("layout/fragment_outdoor_punch_new_0", R.layout.fragment_outdoor_punch_new);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_policies_0", R.layout.fragment_policies);
      sKeys.put("layout/fragment_policies_list_0", R.layout.fragment_policies_list);
      sKeys.put("layout/fragment_policies_new_0", R.layout.fragment_policies_new);
      sKeys.put("layout/fragment_punch_settings_0", R.layout.fragment_punch_settings);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_sanction_0", R.layout.fragment_sanction);
      sKeys.put("layout/fragment_tour_list_0", R.layout.fragment_tour_list);
      sKeys.put("layout/fragment_user_geo_punch_0", R.layout.fragment_user_geo_punch);
      sKeys.put("layout/fragment_user_list_0", R.layout.fragment_user_list);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_profile_nonotp_0", R.layout.fragment_user_profile_nonotp);
      sKeys.put("layout/fragment_user_profile_otp_fields_0", R.layout.fragment_user_profile_otp_fields);
      // item_suggestion, internal id 201; its layout id leads getDataBinder into the fifth method,
      // where (201 - 1) / 50 = 4.
      sKeys.put("layout/item_suggestion_0", R.layout.item_suggestion);
      sKeys.put("layout/nav_header_navigation_0", R.layout.nav_header_navigation);
      sKeys.put("layout/row_add_device_list_0", R.layout.row_add_device_list);
      sKeys.put("layout/row_applied_app_0", R.layout.row_applied_app);
      sKeys.put("layout/row_apply_application_0", R.layout.row_apply_application);
      sKeys.put("layout/row_attendence_sheet_0", R.layout.row_attendence_sheet);
      sKeys.put("layout/row_attendence_sheet_new_0", R.layout.row_attendence_sheet_new);
      sKeys.put("layout/row_bar_chart_0", R.layout.row_bar_chart);
      sKeys.put("layout/row_bar_chart_percent_0", R.layout.row_bar_chart_percent);
      sKeys.put("layout/row_dashboard_attendance_0", R.layout.row_dashboard_attendance);
      sKeys.put("layout/row_device_access_0", R.layout.row_device_access);
      sKeys.put("layout/row_device_firmware_0", R.layout.row_device_firmware);
      sKeys.put("layout/row_device_list_0", R.layout.row_device_list);
      sKeys.put("layout/row_device_log_0", R.layout.row_device_log);
      sKeys.put("layout/row_device_log_dashboard_0", R.layout.row_device_log_dashboard);
      sKeys.put("layout/row_device_media_0", R.layout.row_device_media);
      sKeys.put("layout/row_device_operations_0", R.layout.row_device_operations);
      sKeys.put("layout/row_device_schedule_0", R.layout.row_device_schedule);
      sKeys.put("layout/row_device_settings_0", R.layout.row_device_settings);
      sKeys.put("layout/row_device_setup_0", R.layout.row_device_setup);
      sKeys.put("layout/row_door_list_0", R.layout.row_door_list);
      sKeys.put("layout/row_employees_0", R.layout.row_employees);
      sKeys.put("layout/row_ess_dashboard_0", R.layout.row_ess_dashboard);
      sKeys.put("layout/row_faq_0", R.layout.row_faq);
      sKeys.put("layout/row_feature_0", R.layout.row_feature);
      sKeys.put("layout/row_geo_footer_0", R.layout.row_geo_footer);
      sKeys.put("layout/row_geo_punches_new_0", R.layout.row_geo_punches_new);
      sKeys.put("layout/row_geo_type_0", R.layout.row_geo_type);
      sKeys.put("layout/row_help_0", R.layout.row_help);
      sKeys.put("layout/row_help_main_0", R.layout.row_help_main);
      sKeys.put("layout/row_holiday_0", R.layout.row_holiday);
      sKeys.put("layout/row_holiday_dashboard_0", R.layout.row_holiday_dashboard);
      sKeys.put("layout/row_holiday_dashboard_new_0", R.layout.row_holiday_dashboard_new);
      sKeys.put("layout/row_late_early_list_0", R.layout.row_late_early_list);
      sKeys.put("layout/row_leave_adjust_list_0", R.layout.row_leave_adjust_list);
      sKeys.put("layout/row_leave_balance_0", R.layout.row_leave_balance);
      sKeys.put("layout/row_leave_list_0", R.layout.row_leave_list);
      sKeys.put("layout/row_menu_0", R.layout.row_menu);
      sKeys.put("layout/row_mispunch_0", R.layout.row_mispunch);
      sKeys.put("layout/row_notification_0", R.layout.row_notification);
      sKeys.put("layout/row_policies_list_0", R.layout.row_policies_list);
      sKeys.put("layout/row_reports_0", R.layout.row_reports);
      sKeys.put("layout/row_route_punch_0", R.layout.row_route_punch);
      sKeys.put("layout/row_sanction_cat_0", R.layout.row_sanction_cat);
      sKeys.put("layout/row_sanction_grant_reject_0", R.layout.row_sanction_grant_reject);
      sKeys.put("layout/row_scan_wifi_0", R.layout.row_scan_wifi);
      sKeys.put("layout/row_schedule_0", R.layout.row_schedule);
      sKeys.put("layout/row_search_employee_0", R.layout.row_search_employee);
      sKeys.put("layout/row_search_holiday_0", R.layout.row_search_holiday);
      sKeys.put("layout/row_search_map_0", R.layout.row_search_map);
      sKeys.put("layout/row_search_place_0", R.layout.row_search_place);
      sKeys.put("layout/row_search_timezone_0", R.layout.row_search_timezone);
      sKeys.put("layout/row_select_multiple_spinner_0", R.layout.row_select_multiple_spinner);
      sKeys.put("layout/row_settings_0", R.layout.row_settings);
      sKeys.put("layout/row_slide_show_0", R.layout.row_slide_show);
      sKeys.put("layout/row_sort_employee_0", R.layout.row_sort_employee);
      sKeys.put("layout/row_sub_faq_0", R.layout.row_sub_faq);
      sKeys.put("layout/row_subscription_0", R.layout.row_subscription);
      sKeys.put("layout/row_subscription_package_0", R.layout.row_subscription_package);
      sKeys.put("layout/row_tour_list_0", R.layout.row_tour_list);
      sKeys.put("layout/row_user_prof_0", R.layout.row_user_prof);
      sKeys.put("layout/row_user_profile_0", R.layout.row_user_profile);
      sKeys.put("layout/row_user_right_0", R.layout.row_user_right);
      sKeys.put("layout/row_week_selection_0", R.layout.row_week_selection);
      sKeys.put("layout/view_custom_marker_0", R.layout.view_custom_marker);
      sKeys.put("layout/view_custom_marker_empty_0", R.layout.view_custom_marker_empty);
      sKeys.put("layout/view_custom_marker_route_0", R.layout.view_custom_marker_route);
      // The 268th and last entry, matching internal id 268; with this put the map holds as many
      // keys as INTERNAL_LAYOUT_ID_LOOKUP holds layout ids.
      sKeys.put("layout/view_custom_marker_route_points_0", R.layout.view_custom_marker_route_points);
    }
  }
}
