/*
 * Resolves the Android data binding class for each of this app's layouts. getDataBinder turns a
 * platform R.layout id into a dense internal id through layoutIds. It picks one of four creation
 * methods from that id's block of fifty, and there compares the root view's tag with the expected
 * string: a match builds the binding, any other tag throws IllegalArgumentException. getLayoutId
 * maps a tag string back to its R.layout id through a map built on first use, and
 * convertBrIdToString names the one BR id. The LAYOUT_ constants, the layoutIds entries and the
 * switch cases must change together, or a layout quietly resolves to null.
 */
package com.solranex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutAdFullscreenBindingImpl;
import app.databinding.LayoutAdFullscreenToReadBindingImpl;
import app.databinding.AdItemBinding;
import app.databinding.AdvertReaderBinding;
import app.databinding.FragmentAgreementBindingImpl;
import app.databinding.AppBarMainBindingImpl;
import app.databinding.DialogAudioLargeDownloadBindingImpl;
import app.databinding.FragmentAudioLibraryBindingImpl;
import app.databinding.AudioMethodSelectionBinding;
import app.databinding.AudioPlayerItemBinding;
import app.databinding.AudioPurchaseBinding;
import app.databinding.AudioSpeedItemBinding;
import app.databinding.AudioSpeedListBinding;
import app.databinding.AuthBinding;
import app.databinding.AuthFormBinding;
import app.databinding.BookComplaintBinding;
import app.databinding.DialogContentsBindingImpl;
import app.databinding.ItemContentsHeaderBindingImpl;
import app.databinding.DialogBookDetailsRemoveReplyBindingImpl;
import app.databinding.ItemBookDetailsButtonsBindingImpl;
import app.databinding.DialogBookEditingBindingV21Impl;
import app.databinding.ItemBookVerticalBindingV21Impl;
import app.databinding.ItemBookVerticalLibraryBindingV21Impl;
import app.databinding.BookNewReplyBinding;
import app.databinding.BookPreviewBinding;
import app.databinding.BookRankingItemBinding;
import app.databinding.BookRankingsBinding;
import app.databinding.BookRatingBinding;
import app.databinding.ItemBookDetailsTilesBindingImpl;
import app.databinding.ItemBookDetailsWidgetBookBindingImpl;
import app.databinding.BookUserBinding;
import app.databinding.BookWidgetBinding;
import app.databinding.BooknetMigrationBinding;
import app.databinding.ActivityBrowserBindingImpl;
import app.databinding.ItemContentsBindingImpl;
import app.databinding.CollectionFilterBinding;
import app.databinding.CounterBinding;
import app.databinding.FragmentStartupBindingImpl;
import app.databinding.DialogAccessBlockedBindingImpl;
import app.databinding.DialogAddToLibraryBindingImpl;
import app.databinding.DialogAdLoadingBindingImpl;
import app.databinding.DialogAdLoadingFailedBindingImpl;
import app.databinding.DialogAudioLibrarySuggestionBinding;
import app.databinding.DialogNotAvailableAnonBindingImpl;
import app.databinding.DialogOfflineToOnlineBindingImpl;
import app.databinding.DialogAdRewardedBindingImpl;
import app.databinding.DialogAdultContentBindingImpl;
import app.databinding.DialogBookDetailsAuthorThankYouBindingImpl;
import app.databinding.DialogBookDetailsOptionsBindingImpl;
import app.databinding.DialogBookDetailsTemporaryAccessBindingImpl;
import app.databinding.DialogBookPurchaseUnavailableBinding;
import app.databinding.DialogOnlineToOfflineBindingImpl;
import com.solranex.databinding.DialogChangeNoticeOptionsBindingImpl;
import app.databinding.DialogChildUserBindingImpl;
import app.databinding.DialogFullDiskBindingImpl;
import app.databinding.DialogCongratulationBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogDismissBinding;
import app.databinding.DialogInternetConnectionBindingImpl;
import app.databinding.DialogAdNoRewardBindingImpl;
import app.databinding.DialogComplexErrorBindingImpl;
import app.databinding.DialogErrorBindingV21Impl;
import app.databinding.DialogFinishRentBindingImpl;
import app.databinding.DialogHideRentalBooksWidgetBindingImpl;
import app.databinding.DialogLoyaltyDiscountNoticeBindingImpl;
import app.databinding.DialogMessageBinding;
import app.databinding.DialogNetworkErrorBinding;
import app.databinding.DialogNewAudioBinding;
import app.databinding.DialogNoLoginErrorBinding;
import app.databinding.DialogNoPricingAudioBinding;
import app.databinding.DialogNotAvailableBindingImpl;
import app.databinding.DialogNotEnoughMemoryBindingImpl;
import app.databinding.DialogNoticeDetailsBinding;
import app.databinding.DialogOkButtonBinding;
import app.databinding.DialogOnlineBooksBindingImpl;
import app.databinding.DialogPublishingBinding;
import app.databinding.DialogRateUsBinding;
import app.databinding.DialogFrameBinding;
import app.databinding.DialogReplyNotificationBindingImpl;
import app.databinding.DialogRestoreAccountBinding;
import app.databinding.DialogScoringOnboardingBindingImpl;
import app.databinding.DialogShouldUpdateLanguageBindingImpl;
import app.databinding.DialogUnknownErrorBinding;
import app.databinding.DialogUpdateAppBinding;
import app.databinding.DialogUpdateBaseUrlBinding;
import app.databinding.DialogUpdateWebsiteUrlBinding;
import app.databinding.DialogDismissOverlayBinding;
import app.databinding.DismissDialogBinding;
import app.databinding.ItemGenreListDrawerBindingImpl;
import app.databinding.DrawerHeaderBinding;
import app.databinding.FontSpinnerItemBinding;
import app.databinding.FragmentAboutAppBinding;
import app.databinding.FragmentAnnouncementBindingImpl;
import app.databinding.FragmentAudioPlayerBinding;
import app.databinding.FragmentAudioPlayerContentsBindingImpl;
import app.databinding.FragmentAuthorsInfoBindingImpl;
import app.databinding.FragmentBookDetails3Binding;
import app.databinding.FragmentBookRewardersBindingImpl;
import app.databinding.FragmentBookRewardsAfterLikeBinding;
import app.databinding.FragmentCatalogBinding;
import app.databinding.FragmentFeedBackBetaBinding;
import app.databinding.FragmentFeedBackBinding;
import app.databinding.FragmentHomeMenuAboutBinding;
import app.databinding.FragmentHomeMenuAccountBinding;
import app.databinding.FragmentHomeMenuCollectionsBinding;
import app.databinding.FragmentHomeMenuGenresBinding;
import app.databinding.FragmentLanguageBinding;
import app.databinding.FragmentLibraryBinding;
import app.databinding.FragmentMyAdvertAuthorBinding;
import app.databinding.FragmentMyAdvertAuthorLandBinding;
import app.databinding.FragmentNewBookComplaintPersonalInfoBindingImpl;
import app.databinding.FragmentNoticeRecyclerListBinding;
import app.databinding.FragmentOnboardingBinding;
import app.databinding.FragmentReaderBuyBinding;
import app.databinding.FragmentReaderPageHorizontalBinding;
import app.databinding.FragmentRecoveryPasswordBinding;
import app.databinding.FragmentScoringPreferencesBinding;
import app.databinding.FragmentSmsCodeBinding;
import app.databinding.FragmentWalletFreeRechargeBinding;
import app.databinding.FragmentWidgetBinding;
import app.databinding.HomeGenresSubitemBindingImpl;
import app.databinding.GenreItemBinding;
import app.databinding.GenreMenuItemBinding;
import app.databinding.FragmentHomeMenuBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.IncludeAudioBarBindingImpl;
import app.databinding.ItemAudioLibraryBookBinding;
import app.databinding.ItemAudioLibraryHeaderBindingImpl;
import app.databinding.ItemBookAdvertBinding;
import app.databinding.ItemBookDetailsHeaderBinding;
import app.databinding.ItemBookDetailsQuoteBinding;
import app.databinding.ItemBookDetailsRepliesCountBinding;
import app.databinding.ItemBookDetailsReplyLoadingBinding;
import app.databinding.ItemBookDetailsTabsBinding;
import app.databinding.ItemBookDetailsTilesBookBinding;
import app.databinding.ItemBookDetailsWidgetsWidgetBinding;
import app.databinding.ItemBookRewardersLoadingBinding;
import app.databinding.ItemBookRewardsCaptionBinding;
import app.databinding.ItemHomeMenuGenreParentBinding;
import app.databinding.ItemLibraryEmptyBindingImpl;
import app.databinding.ItemListMainBottomInfoBinding;
import app.databinding.ItemNoticeOptionsListBinding;
import app.databinding.ItemRatingsImpressiveRatingTitleBinding;
import app.databinding.LayoutLanguagesBinding;
import app.databinding.ItemLibraryAdBindingImpl;
import app.databinding.ItemLibraryBookBindingImpl;
import app.databinding.ItemBookHorizontalBindingV21Impl;
import app.databinding.LibraryEmptyBinding;
import app.databinding.ItemLibraryRentalBooksBindingImpl;
import app.databinding.ItemLibraryRentalBooksEmptyBindingImpl;
import app.databinding.ItemLibraryRentalBooksRentalBindingImpl;
import app.databinding.ItemLibraryRentalBooksRentedBindingImpl;
import app.databinding.LoadingRecyclerBinding;
import app.databinding.MainActivityBinding;
import app.databinding.FragmentMainPageBindingImpl;
import app.databinding.MainPageWidgetBinding;
import app.databinding.NavDrawerBackBinding;
import app.databinding.NavDrawerBackTopBinding;
import app.databinding.NavDrawerBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.NoticeSettingsBinding;
import app.databinding.OnboardingBinding;
import app.databinding.FragmentPrivacyPolicyBindingImpl;
import app.databinding.FragmentBrowserBindingImpl;
import app.databinding.PurchasedRewardBinding;
import app.databinding.RankingCloseBinding;
import app.databinding.ItemBookDetailsRatingBindingImpl;
import app.databinding.ReaderBinding;
import app.databinding.ReaderBottomBarBindingImpl;
import app.databinding.ReaderFragmentBinding;
import app.databinding.FragmentReaderSettingsBindingImpl;
import app.databinding.FragmentReadersInfoBindingImpl;
import app.databinding.FragmentSignUpFormBindingImpl;
import app.databinding.FragmentConfirmSocialDataBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.ReplyBinding;
import app.databinding.RetryStatusBinding;
import app.databinding.ItemBookRewardsRewardBindingImpl;
import app.databinding.RewarderBinding;
import app.databinding.ItemBookRewardsHeaderBindingImpl;
import app.databinding.MigrationDialogBinding;
import app.databinding.SearchFiltersBinding;
import app.databinding.SearchInputBinding;
import app.databinding.SettingsBinding;
import app.databinding.FragmentShareBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.ItemRatingsOtherRatingsTitleBindingImpl;
import app.databinding.SocialNetworkButtonBinding;
import app.databinding.ItemTileWithIconAndTitleBindingImpl;
import app.databinding.DialogSyncInfoBindingImpl;
import app.databinding.ItemBookDetailsWidgetsBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.WebContentBinding;
import app.databinding.ItemWidgetBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances keep no state of their own. Every lookup reads static tables that are filled once,
 * when this class and its two nested holder classes initialize, so any two instances answer every
 * call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because layoutIds.get yields 0 for a key it lacks, and getDataBinder
   * treats anything not above 0 as unknown. The ids are dense and their value alone picks the
   * creation method: (id - 1) / 50 sends 1 to createBindingsFirst.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  /**
   * The trailing 0 belongs to the layout name activity_reader0, so the tag this case expects reads
   * layout/activity_reader0_0, with the folder suffix _0 added after it.
   */
  private static final int LAYOUT_ACTIVITYREADER0 = 3;
  private static final int LAYOUT_APPBARMAIN = 4;
  private static final int LAYOUT_DIALOGACCESSBLOCKED = 5;
  private static final int LAYOUT_DIALOGADLOADING = 6;
  private static final int LAYOUT_DIALOGADLOADINGFAILED = 7;
  private static final int LAYOUT_DIALOGADNOREWARD = 8;
  private static final int LAYOUT_DIALOGADREWARDED = 9;
  private static final int LAYOUT_DIALOGADDTOLIBRARY = 10;
  private static final int LAYOUT_DIALOGADULTCONTENT = 11;
  private static final int LAYOUT_DIALOGAUDIOLARGEDOWNLOAD = 12;
  private static final int LAYOUT_DIALOGAUDIOLIBRARYSUGGESTION = 13;
  private static final int LAYOUT_DIALOGAUDIOMETHODSELECTION = 14;
  private static final int LAYOUT_DIALOGAUDIOPLAYERPURCHASE = 15;
  private static final int LAYOUT_DIALOGBOOKBLOCKED = 16;
  private static final int LAYOUT_DIALOGBOOKDETAILSAUTHORTHANKYOU = 17;
  private static final int LAYOUT_DIALOGBOOKDETAILSOPTIONS = 18;
  private static final int LAYOUT_DIALOGBOOKDETAILSREMOVEREPLY = 19;
  private static final int LAYOUT_DIALOGBOOKDETAILSTEMPORARYACCESS = 20;
  /**
   * This layout is registered only under the layout-v21 folder, so the case for id 21 compares
   * against a tag starting with layout-v21/ rather than layout/.
   */
  private static final int LAYOUT_DIALOGBOOKEDITING = 21;
  private static final int LAYOUT_DIALOGBOOKPREVIEW2 = 22;
  private static final int LAYOUT_DIALOGBOOKPURCHASEUNAVAILABLE = 23;
  private static final int LAYOUT_DIALOGBOOKNETMIGRATION = 24;
  private static final int LAYOUT_DIALOGCHANGENOTICEOPTIONS = 25;
  private static final int LAYOUT_DIALOGCHILDUSER2 = 26;
  private static final int LAYOUT_DIALOGCOMPLEXERROR = 27;
  private static final int LAYOUT_DIALOGCONGRATULATION = 28;
  private static final int LAYOUT_DIALOGCONTENTS = 29;
  /**
   * Like id 21, id 30 is bound to a layout-v21 tag only. Both sit in the first block because (21 -
   * 1) / 50 and (30 - 1) / 50 are 0.
   */
  private static final int LAYOUT_DIALOGERROR = 30;
  private static final int LAYOUT_DIALOGFINISHRENT2 = 31;
  private static final int LAYOUT_DIALOGFULLDISK = 32;
  private static final int LAYOUT_DIALOGHIDERENTALBOOKSWIDGET2 = 33;
  private static final int LAYOUT_DIALOGINTERNETCONNECTION = 34;
  /**
   * The case for this id constructs AuthBinding. The constant's name and the class name share no
   * word, so a search for either one alone will not find the pair.
   */
  private static final int LAYOUT_DIALOGLOGOUT = 35;
  private static final int LAYOUT_DIALOGLOYALTYDISCOUNTNOTICE2 = 36;
  private static final int LAYOUT_DIALOGNEEDACCOUNT = 37;
  private static final int LAYOUT_DIALOGNETWORKERROR = 38;
  private static final int LAYOUT_DIALOGNEWAUDIO = 39;
  private static final int LAYOUT_DIALOGNOLOGINERROR = 40;
  private static final int LAYOUT_DIALOGNOPRICINGAUDIO = 41;
  private static final int LAYOUT_DIALOGNOTAVAILABLE = 42;
  private static final int LAYOUT_DIALOGNOTAVAILABLEANON2 = 43;
  private static final int LAYOUT_DIALOGNOTENOUGHMEMORY2 = 44;
  private static final int LAYOUT_DIALOGNOTFOUND = 45;
  private static final int LAYOUT_DIALOGNOTICEDETAILS = 46;
  private static final int LAYOUT_DIALOGNOTICESETTINGSREMINDER = 47;
  private static final int LAYOUT_DIALOGOFFLINETOONLINE2 = 48;
  private static final int LAYOUT_DIALOGONLINEBOOKS2 = 49;
  /**
   * 50 is the last id createBindingsFirst can receive: (50 - 1) / 50 = 0, while 51 gives 1. Any
   * new id placed here would push that first method past its block.
   */
  private static final int LAYOUT_DIALOGONLINETOOFFLINE2 = 50;
  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so its case must sit in createBindingsSecond and
   * not in the first method.
   */
  private static final int LAYOUT_DIALOGPUBLISHING = 51;
  private static final int LAYOUT_DIALOGRATEUS = 52;
  private static final int LAYOUT_DIALOGREDIRECTTOAUTHOR = 53;
  private static final int LAYOUT_DIALOGREDIRECTTOSEARCH = 54;
  private static final int LAYOUT_DIALOGREDIRECTTOSITE = 55;
  private static final int LAYOUT_DIALOGREPLYNOTIFICATION2 = 56;
  private static final int LAYOUT_DIALOGRESTOREACCOUNT = 57;
  private static final int LAYOUT_DIALOGRUSSIANLANGUAGENOTAVAILABLE = 58;
  private static final int LAYOUT_DIALOGSCORINGONBOARDING2 = 59;
  private static final int LAYOUT_DIALOGSEARCH = 60;
  private static final int LAYOUT_DIALOGSERVERUNAVAILABLE = 61;
  private static final int LAYOUT_DIALOGSHOULDUPDATELANGUAGE2 = 62;
  private static final int LAYOUT_DIALOGSYNCINFO2 = 63;
  private static final int LAYOUT_DIALOGUNKNOWNERROR = 64;
  private static final int LAYOUT_DIALOGUPDATEAPP = 65;
  private static final int LAYOUT_DIALOGUPDATEBASEURL = 66;
  private static final int LAYOUT_DIALOGUPDATEWEBSITEURL = 67;
  private static final int LAYOUT_DIALOGWRONGCOMMENTLANG = 68;
  private static final int LAYOUT_FONTSPINNERITEM = 69;
  private static final int LAYOUT_FRAGMENTABOUTAPP = 70;
  private static final int LAYOUT_FRAGMENTAGREEMENT2 = 71;
  private static final int LAYOUT_FRAGMENTANNOUNCEMENT2 = 72;
  private static final int LAYOUT_FRAGMENTAUDIOLIBRARY = 73;
  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 74;
  private static final int LAYOUT_FRAGMENTAUDIOPLAYERCONTENTS2 = 75;
  private static final int LAYOUT_FRAGMENTAUDIOPLAYERPLAYBACKSPEED = 76;
  private static final int LAYOUT_FRAGMENTAUTHORSINFO2 = 77;
  private static final int LAYOUT_FRAGMENTBOOKDETAILS3 = 78;
  private static final int LAYOUT_FRAGMENTBOOKREWARDERS2 = 79;
  private static final int LAYOUT_FRAGMENTBOOKREWARDSAFTERLIKE = 80;
  private static final int LAYOUT_FRAGMENTBROWSER = 81;
  private static final int LAYOUT_FRAGMENTCATALOG = 82;
  private static final int LAYOUT_FRAGMENTCONFIRMSOCIALDATA = 83;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 84;
  private static final int LAYOUT_FRAGMENTFEEDBACKBETA = 85;
  private static final int LAYOUT_FRAGMENTFILTERS = 86;
  private static final int LAYOUT_FRAGMENTHOMEMENU2 = 87;
  private static final int LAYOUT_FRAGMENTHOMEMENUABOUT = 88;
  private static final int LAYOUT_FRAGMENTHOMEMENUACCOUNT = 89;
  private static final int LAYOUT_FRAGMENTHOMEMENUCOLLECTIONS = 90;
  private static final int LAYOUT_FRAGMENTHOMEMENUGENRES = 91;
  private static final int LAYOUT_FRAGMENTLANGUAGE = 92;
  private static final int LAYOUT_FRAGMENTLIBRARY = 93;
  private static final int LAYOUT_FRAGMENTLIBRARYTAB = 94;
  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 95;
  private static final int LAYOUT_FRAGMENTMAINPAGE2 = 96;
  private static final int LAYOUT_FRAGMENTMYADVERT = 97;
  private static final int LAYOUT_FRAGMENTMYADVERTAUTHOR = 98;
  private static final int LAYOUT_FRAGMENTNEWBOOKCOMPLAINT2 = 99;
  /**
   * 100 closes the second block: (100 - 1) / 50 = 1. Because integer division truncates,
   * subtracting 1 keeps each multiple of 50 in the lower block.
   */
  private static final int LAYOUT_FRAGMENTNEWBOOKCOMPLAINTPERSONALINFO2 = 100;
  /**
   * 101 gives (101 - 1) / 50 = 2, the first id that getDataBinder routes to createBindingsThird.
   */
  private static final int LAYOUT_FRAGMENTNEWBOOKREPLY = 101;
  private static final int LAYOUT_FRAGMENTNOTICERECYCLERLIST = 102;
  private static final int LAYOUT_FRAGMENTNOTICESETTINGS = 103;
  private static final int LAYOUT_FRAGMENTONBOARDING2 = 104;
  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 105;
  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY2 = 106;
  private static final int LAYOUT_FRAGMENTRATINGS = 107;
  private static final int LAYOUT_FRAGMENTREADERBUY = 108;
  private static final int LAYOUT_FRAGMENTREADERPAGEHORIZONTAL = 109;
  private static final int LAYOUT_FRAGMENTREADERPAGEVERTICALNEW = 110;
  private static final int LAYOUT_FRAGMENTREADERSETTINGS2 = 111;
  private static final int LAYOUT_FRAGMENTREADERSINFO2 = 112;
  private static final int LAYOUT_FRAGMENTRECOVERYPASSWORD = 113;
  private static final int LAYOUT_FRAGMENTSCORINGPREFERENCES = 114;
  private static final int LAYOUT_FRAGMENTSETTINGS = 115;
  private static final int LAYOUT_FRAGMENTSHARE = 116;
  private static final int LAYOUT_FRAGMENTSIGNUP = 117;
  private static final int LAYOUT_FRAGMENTSIGNUPFORM2 = 118;
  private static final int LAYOUT_FRAGMENTSMSCODE = 119;
  private static final int LAYOUT_FRAGMENTSTARTUP = 120;
  private static final int LAYOUT_FRAGMENTWALLETFREERECHARGE = 121;
  private static final int LAYOUT_FRAGMENTWIDGET = 122;
  private static final int LAYOUT_HOMEGENRESITEM = 123;
  private static final int LAYOUT_HOMEGENRESSUBITEM = 124;
  private static final int LAYOUT_INCLUDEAUDIOBAR2 = 125;
  private static final int LAYOUT_ITEMADINLINE = 126;
  private static final int LAYOUT_ITEMAUDIOLIBRARYBOOK = 127;
  private static final int LAYOUT_ITEMAUDIOLIBRARYHEADER2 = 128;
  private static final int LAYOUT_ITEMAUDIOPLAYERCONTENTSAUDIO = 129;
  private static final int LAYOUT_ITEMAUDIOPLAYERSPEEDVALUE = 130;
  private static final int LAYOUT_ITEMBOOKADVERT = 131;
  private static final int LAYOUT_ITEMBOOKDETAILSANNOTATION = 132;
  private static final int LAYOUT_ITEMBOOKDETAILSBUTTONS2 = 133;
  private static final int LAYOUT_ITEMBOOKDETAILSHEADER = 134;
  private static final int LAYOUT_ITEMBOOKDETAILSQUOTE = 135;
  private static final int LAYOUT_ITEMBOOKDETAILSRATING = 136;
  private static final int LAYOUT_ITEMBOOKDETAILSREPLIESCLOSED = 137;
  private static final int LAYOUT_ITEMBOOKDETAILSREPLIESCOUNT = 138;
  private static final int LAYOUT_ITEMBOOKDETAILSREPLY = 139;
  private static final int LAYOUT_ITEMBOOKDETAILSREPLYLOADING = 140;
  private static final int LAYOUT_ITEMBOOKDETAILSTABS2 = 141;
  private static final int LAYOUT_ITEMBOOKDETAILSTABSBOOKTRAILER = 142;
  private static final int LAYOUT_ITEMBOOKDETAILSTILES2 = 143;
  private static final int LAYOUT_ITEMBOOKDETAILSTILESBOOK = 144;
  private static final int LAYOUT_ITEMBOOKDETAILSUSER = 145;
  private static final int LAYOUT_ITEMBOOKDETAILSWIDGETBOOK = 146;
  private static final int LAYOUT_ITEMBOOKDETAILSWIDGETS = 147;
  private static final int LAYOUT_ITEMBOOKDETAILSWIDGETSWIDGET = 148;
  private static final int LAYOUT_ITEMBOOKHORIZONTAL2 = 149;
  /**
   * 150 gives (150 - 1) / 50 = 2, so it is the last case createBindingsThird handles. The next id,
   * 151, moves to createBindingsFourth.
   */
  private static final int LAYOUT_ITEMBOOKREWARDERSHEADER2 = 150;
  /**
   * 151 starts the fourth block: (151 - 1) / 50 = 3. Every id from here through the last constant
   * must have its case in createBindingsFourth.
   */
  private static final int LAYOUT_ITEMBOOKREWARDERSLOADING2 = 151;
  private static final int LAYOUT_ITEMBOOKREWARDERSPURCHASEDREWARD = 152;
  private static final int LAYOUT_ITEMBOOKREWARDERSREWARDER = 153;
  private static final int LAYOUT_ITEMBOOKREWARDSCAPTION2 = 154;
  private static final int LAYOUT_ITEMBOOKREWARDSHEADER = 155;
  private static final int LAYOUT_ITEMBOOKREWARDSREWARD2 = 156;
  private static final int LAYOUT_ITEMBOOKVERTICAL2 = 157;
  private static final int LAYOUT_ITEMBOOKVERTICALLIBRARY2 = 158;
  private static final int LAYOUT_ITEMCOLLECTIONLISTDRAWER2 = 159;
  private static final int LAYOUT_ITEMCONTENTS = 160;
  private static final int LAYOUT_ITEMCONTENTSHEADER = 161;
  private static final int LAYOUT_ITEMGENRELISTDRAWER2 = 162;
  private static final int LAYOUT_ITEMHOMEMENUGENRE = 163;
  private static final int LAYOUT_ITEMHOMEMENUGENREPARENT2 = 164;
  private static final int LAYOUT_ITEMLIBRARYAD = 165;
  private static final int LAYOUT_ITEMLIBRARYBOOK = 166;
  private static final int LAYOUT_ITEMLIBRARYEMPTY = 167;
  private static final int LAYOUT_ITEMLIBRARYEMPTYWITHBUTTON = 168;
  private static final int LAYOUT_ITEMLIBRARYRENTALBOOKS = 169;
  private static final int LAYOUT_ITEMLIBRARYRENTALBOOKSEMPTY = 170;
  private static final int LAYOUT_ITEMLIBRARYRENTALBOOKSRENTAL = 171;
  private static final int LAYOUT_ITEMLIBRARYRENTALBOOKSRENTED = 172;
  private static final int LAYOUT_ITEMLISTBOTTOMINFO = 173;
  private static final int LAYOUT_ITEMLISTMAINBOTTOMINFO2 = 174;
  private static final int LAYOUT_ITEMNESTINGINDICATOR = 175;
  private static final int LAYOUT_ITEMNOTICELIST = 176;
  private static final int LAYOUT_ITEMNOTICEOPTIONSLIST2 = 177;
  private static final int LAYOUT_ITEMRATINGSHEADER2 = 178;
  private static final int LAYOUT_ITEMRATINGSIMPRESSIVERATING = 179;
  private static final int LAYOUT_ITEMRATINGSIMPRESSIVERATINGTITLE2 = 180;
  private static final int LAYOUT_ITEMRATINGSOTHERRATINGSITEM2 = 181;
  private static final int LAYOUT_ITEMRATINGSOTHERRATINGSTITLE = 182;
  private static final int LAYOUT_ITEMSOCIALNETWORKSLIST = 183;
  private static final int LAYOUT_ITEMTILEWITHICONANDTITLE = 184;
  private static final int LAYOUT_ITEMWIDGET = 185;
  private static final int LAYOUT_ITEMWIDGETBETA = 186;
  private static final int LAYOUT_ITEMWIDGETBOOKVIEW = 187;
  private static final int LAYOUT_LAYOUTADFULLSCREEN = 188;
  private static final int LAYOUT_LAYOUTADFULLSCREENTOREAD = 189;
  private static final int LAYOUT_LAYOUTLANGUAGES = 190;
  private static final int LAYOUT_NAVDRAWER2 = 191;
  private static final int LAYOUT_NAVDRAWERBACK2 = 192;
  private static final int LAYOUT_NAVDRAWERBACKTOP2 = 193;
  private static final int LAYOUT_NAVHEADERMAIN = 194;
  /**
   * (195 - 1) / 50 = 3, so it falls in the last block. Ids up to 200 still fit there.
   * Id 201 would give index 4, which getDataBinder has no case for, so that layout would silently
   * get null.
   */
  private static final int LAYOUT_READERMYBOTTOMMENU = 195;

  // The legacy sign-in screens' layouts.
  private static final int LAYOUT_FRAGMENTLOGIN = 196;
  /**
   * 197 and 198 continue the fourth block, since (197 - 1) / 50 and (198 - 1) / 50 both equal 3,
   * and their cases sit after the one for 195.
   */
  private static final int LAYOUT_FRAGMENTLOGINWITHPASSWORD = 197;
  /**
   * 198 is the highest internal id, so createBindingsFourth is the last method any registered
   * layout can reach.
   */
  private static final int LAYOUT_DIALOGFACEBOOK = 198;

  /**
   * Keys are the platform's R.layout resource ids and values are the internal ids above.
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as an unknown
   * layout. A second put for the same key would replace the first value, so each layout appears
   * once.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(195);

  static {
    // Runs once, during class initialization, before any getDataBinder call can read the table. A
    // layout with a LAYOUT_ constant and a case but no line here never reaches that case: the
    // lookup gives 0 and getDataBinder returns null.
    layoutIds.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_reader0, LAYOUT_ACTIVITYREADER0);
    layoutIds.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    layoutIds.put(R.layout.dialog_access_blocked, LAYOUT_DIALOGACCESSBLOCKED);
    layoutIds.put(R.layout.dialog_ad_loading, LAYOUT_DIALOGADLOADING);
    layoutIds.put(R.layout.dialog_ad_loading_failed, LAYOUT_DIALOGADLOADINGFAILED);
    layoutIds.put(R.layout.dialog_ad_no_reward, LAYOUT_DIALOGADNOREWARD);
    layoutIds.put(R.layout.dialog_ad_rewarded, LAYOUT_DIALOGADREWARDED);
    layoutIds.put(R.layout.dialog_add_to_library, LAYOUT_DIALOGADDTOLIBRARY);
    layoutIds.put(R.layout.dialog_adult_content, LAYOUT_DIALOGADULTCONTENT);
    layoutIds.put(R.layout.dialog_audio_large_download, LAYOUT_DIALOGAUDIOLARGEDOWNLOAD);
    layoutIds.put(R.layout.dialog_audio_library_suggestion, LAYOUT_DIALOGAUDIOLIBRARYSUGGESTION);
    layoutIds.put(R.layout.dialog_audio_method_selection, LAYOUT_DIALOGAUDIOMETHODSELECTION);
    layoutIds.put(R.layout.dialog_audio_player_purchase, LAYOUT_DIALOGAUDIOPLAYERPURCHASE);
    layoutIds.put(R.layout.dialog_book_blocked, LAYOUT_DIALOGBOOKBLOCKED);
    layoutIds.put(R.layout.dialog_book_details_author_thank_you, LAYOUT_DIALOGBOOKDETAILSAUTHORTHANKYOU);
    layoutIds.put(R.layout.dialog_book_details_options, LAYOUT_DIALOGBOOKDETAILSOPTIONS);
    layoutIds.put(R.layout.dialog_book_details_remove_reply, LAYOUT_DIALOGBOOKDETAILSREMOVEREPLY);
    layoutIds.put(R.layout.dialog_book_details_temporary_access, LAYOUT_DIALOGBOOKDETAILSTEMPORARYACCESS);
    layoutIds.put(R.layout.dialog_book_editing, LAYOUT_DIALOGBOOKEDITING);
    // The 2 is part of the resource name dialog_book_preview2 itself, so it appears in the
    // R.layout field and in the tag string alike.
    layoutIds.put(R.layout.dialog_book_preview2, LAYOUT_DIALOGBOOKPREVIEW2);
    layoutIds.put(R.layout.dialog_book_purchase_unavailable, LAYOUT_DIALOGBOOKPURCHASEUNAVAILABLE);
    layoutIds.put(R.layout.dialog_booknet_migration, LAYOUT_DIALOGBOOKNETMIGRATION);
    layoutIds.put(R.layout.dialog_change_notice_options, LAYOUT_DIALOGCHANGENOTICEOPTIONS);
    // The resource is dialog_child_user. The constant's trailing 2 does not appear in the resource
    // name or in the tag the case compares against.
    layoutIds.put(R.layout.dialog_child_user, LAYOUT_DIALOGCHILDUSER2);
    layoutIds.put(R.layout.dialog_complex_error, LAYOUT_DIALOGCOMPLEXERROR);
    layoutIds.put(R.layout.dialog_congratulation, LAYOUT_DIALOGCONGRATULATION);
    layoutIds.put(R.layout.dialog_contents, LAYOUT_DIALOGCONTENTS);
    layoutIds.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    layoutIds.put(R.layout.dialog_finish_rent, LAYOUT_DIALOGFINISHRENT2);
    layoutIds.put(R.layout.dialog_full_disk, LAYOUT_DIALOGFULLDISK);
    layoutIds.put(R.layout.dialog_hide_rental_books_widget, LAYOUT_DIALOGHIDERENTALBOOKSWIDGET2);
    layoutIds.put(R.layout.dialog_internet_connection, LAYOUT_DIALOGINTERNETCONNECTION);
    layoutIds.put(R.layout.dialog_log_out, LAYOUT_DIALOGLOGOUT);
    layoutIds.put(R.layout.dialog_loyalty_discount_notice, LAYOUT_DIALOGLOYALTYDISCOUNTNOTICE2);
    layoutIds.put(R.layout.dialog_need_account, LAYOUT_DIALOGNEEDACCOUNT);
    layoutIds.put(R.layout.dialog_network_error, LAYOUT_DIALOGNETWORKERROR);
    layoutIds.put(R.layout.dialog_new_audio, LAYOUT_DIALOGNEWAUDIO);
    layoutIds.put(R.layout.dialog_no_login_error, LAYOUT_DIALOGNOLOGINERROR);
    layoutIds.put(R.layout.dialog_no_pricing_audio, LAYOUT_DIALOGNOPRICINGAUDIO);
    layoutIds.put(R.layout.dialog_not_available, LAYOUT_DIALOGNOTAVAILABLE);
    layoutIds.put(R.layout.dialog_not_available_anon, LAYOUT_DIALOGNOTAVAILABLEANON2);
    layoutIds.put(R.layout.dialog_not_enough_memory, LAYOUT_DIALOGNOTENOUGHMEMORY2);
    layoutIds.put(R.layout.dialog_not_found, LAYOUT_DIALOGNOTFOUND);
    layoutIds.put(R.layout.dialog_notice_details, LAYOUT_DIALOGNOTICEDETAILS);
    layoutIds.put(R.layout.dialog_notice_settings_reminder, LAYOUT_DIALOGNOTICESETTINGSREMINDER);
    layoutIds.put(R.layout.dialog_offline_to_online, LAYOUT_DIALOGOFFLINETOONLINE2);
    layoutIds.put(R.layout.dialog_online_books, LAYOUT_DIALOGONLINEBOOKS2);
    layoutIds.put(R.layout.dialog_online_to_offline, LAYOUT_DIALOGONLINETOOFFLINE2);
    layoutIds.put(R.layout.dialog_publishing, LAYOUT_DIALOGPUBLISHING);
    layoutIds.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    layoutIds.put(R.layout.dialog_redirect_to_author, LAYOUT_DIALOGREDIRECTTOAUTHOR);
    layoutIds.put(R.layout.dialog_redirect_to_search, LAYOUT_DIALOGREDIRECTTOSEARCH);
    layoutIds.put(R.layout.dialog_redirect_to_site, LAYOUT_DIALOGREDIRECTTOSITE);
    layoutIds.put(R.layout.dialog_reply_notification, LAYOUT_DIALOGREPLYNOTIFICATION2);
    layoutIds.put(R.layout.dialog_restore_account, LAYOUT_DIALOGRESTOREACCOUNT);
    layoutIds.put(R.layout.dialog_russian_language_not_available, LAYOUT_DIALOGRUSSIANLANGUAGENOTAVAILABLE);
    layoutIds.put(R.layout.dialog_scoring_onboarding, LAYOUT_DIALOGSCORINGONBOARDING2);
    layoutIds.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    layoutIds.put(R.layout.dialog_server_unavailable, LAYOUT_DIALOGSERVERUNAVAILABLE);
    layoutIds.put(R.layout.dialog_should_update_language, LAYOUT_DIALOGSHOULDUPDATELANGUAGE2);
    layoutIds.put(R.layout.dialog_sync_info, LAYOUT_DIALOGSYNCINFO2);
    layoutIds.put(R.layout.dialog_unknown_error, LAYOUT_DIALOGUNKNOWNERROR);
    layoutIds.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    layoutIds.put(R.layout.dialog_update_base_url, LAYOUT_DIALOGUPDATEBASEURL);
    layoutIds.put(R.layout.dialog_update_website_url, LAYOUT_DIALOGUPDATEWEBSITEURL);
    layoutIds.put(R.layout.dialog_wrong_comment_lang, LAYOUT_DIALOGWRONGCOMMENTLANG);
    layoutIds.put(R.layout.font_spinner_item, LAYOUT_FONTSPINNERITEM);
    layoutIds.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    layoutIds.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT2);
    layoutIds.put(R.layout.fragment_announcement, LAYOUT_FRAGMENTANNOUNCEMENT2);
    layoutIds.put(R.layout.fragment_audio_library, LAYOUT_FRAGMENTAUDIOLIBRARY);
    layoutIds.put(R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
    layoutIds.put(R.layout.fragment_audio_player_contents, LAYOUT_FRAGMENTAUDIOPLAYERCONTENTS2);
    layoutIds.put(R.layout.fragment_audio_player_playback_speed, LAYOUT_FRAGMENTAUDIOPLAYERPLAYBACKSPEED);
    layoutIds.put(R.layout.fragment_authors_info, LAYOUT_FRAGMENTAUTHORSINFO2);
    layoutIds.put(R.layout.fragment_book_details3, LAYOUT_FRAGMENTBOOKDETAILS3);
    layoutIds.put(R.layout.fragment_book_rewarders, LAYOUT_FRAGMENTBOOKREWARDERS2);
    layoutIds.put(R.layout.fragment_book_rewards_after_like, LAYOUT_FRAGMENTBOOKREWARDSAFTERLIKE);
    layoutIds.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    layoutIds.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    layoutIds.put(R.layout.fragment_confirm_social_data, LAYOUT_FRAGMENTCONFIRMSOCIALDATA);
    layoutIds.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_feed_back_beta, LAYOUT_FRAGMENTFEEDBACKBETA);
    // fragment_filters maps to id 86, and (86 - 1) / 50 = 1 routes it to createBindingsSecond,
    // where it gets a search-named binding class.
    layoutIds.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    layoutIds.put(R.layout.fragment_home_menu, LAYOUT_FRAGMENTHOMEMENU2);
    layoutIds.put(R.layout.fragment_home_menu_about, LAYOUT_FRAGMENTHOMEMENUABOUT);
    layoutIds.put(R.layout.fragment_home_menu_account, LAYOUT_FRAGMENTHOMEMENUACCOUNT);
    layoutIds.put(R.layout.fragment_home_menu_collections, LAYOUT_FRAGMENTHOMEMENUCOLLECTIONS);
    layoutIds.put(R.layout.fragment_home_menu_genres, LAYOUT_FRAGMENTHOMEMENUGENRES);
    layoutIds.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    layoutIds.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    layoutIds.put(R.layout.fragment_library_tab, LAYOUT_FRAGMENTLIBRARYTAB);
    layoutIds.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    layoutIds.put(R.layout.fragment_main_page, LAYOUT_FRAGMENTMAINPAGE2);
    layoutIds.put(R.layout.fragment_my_advert, LAYOUT_FRAGMENTMYADVERT);
    // One entry serves both the portrait and the landscape file of this layout, since both share
    // the one R.layout id. The choice between their binding classes happens later, on the view's
    // tag.
    layoutIds.put(R.layout.fragment_my_advert_author, LAYOUT_FRAGMENTMYADVERTAUTHOR);
    layoutIds.put(R.layout.fragment_new_book_complaint, LAYOUT_FRAGMENTNEWBOOKCOMPLAINT2);
    layoutIds.put(R.layout.fragment_new_book_complaint_personal_info, LAYOUT_FRAGMENTNEWBOOKCOMPLAINTPERSONALINFO2);
    layoutIds.put(R.layout.fragment_new_book_reply, LAYOUT_FRAGMENTNEWBOOKREPLY);
    layoutIds.put(R.layout.fragment_notice_recycler_list, LAYOUT_FRAGMENTNOTICERECYCLERLIST);
    layoutIds.put(R.layout.fragment_notice_settings, LAYOUT_FRAGMENTNOTICESETTINGS);
    layoutIds.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING2);
    layoutIds.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    layoutIds.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY2);
    layoutIds.put(R.layout.fragment_ratings, LAYOUT_FRAGMENTRATINGS);
    layoutIds.put(R.layout.fragment_reader_buy, LAYOUT_FRAGMENTREADERBUY);
    layoutIds.put(R.layout.fragment_reader_page_horizontal, LAYOUT_FRAGMENTREADERPAGEHORIZONTAL);
    layoutIds.put(R.layout.fragment_reader_page_vertical_new, LAYOUT_FRAGMENTREADERPAGEVERTICALNEW);
    layoutIds.put(R.layout.fragment_reader_settings, LAYOUT_FRAGMENTREADERSETTINGS2);
    layoutIds.put(R.layout.fragment_readers_info, LAYOUT_FRAGMENTREADERSINFO2);
    layoutIds.put(R.layout.fragment_recovery_password, LAYOUT_FRAGMENTRECOVERYPASSWORD);
    layoutIds.put(R.layout.fragment_scoring_preferences, LAYOUT_FRAGMENTSCORINGPREFERENCES);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    layoutIds.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    layoutIds.put(R.layout.fragment_sign_up_form, LAYOUT_FRAGMENTSIGNUPFORM2);
    layoutIds.put(R.layout.fragment_sms_code, LAYOUT_FRAGMENTSMSCODE);
    layoutIds.put(R.layout.fragment_startup, LAYOUT_FRAGMENTSTARTUP);
    layoutIds.put(R.layout.fragment_wallet_free_recharge, LAYOUT_FRAGMENTWALLETFREERECHARGE);
    layoutIds.put(R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
    layoutIds.put(R.layout.home_genres_item, LAYOUT_HOMEGENRESITEM);
    layoutIds.put(R.layout.home_genres_subitem, LAYOUT_HOMEGENRESSUBITEM);
    layoutIds.put(R.layout.include_audio_bar, LAYOUT_INCLUDEAUDIOBAR2);
    layoutIds.put(R.layout.item_ad_inline, LAYOUT_ITEMADINLINE);
    layoutIds.put(R.layout.item_audio_library_book, LAYOUT_ITEMAUDIOLIBRARYBOOK);
    layoutIds.put(R.layout.item_audio_library_header, LAYOUT_ITEMAUDIOLIBRARYHEADER2);
    layoutIds.put(R.layout.item_audio_player_contents_audio, LAYOUT_ITEMAUDIOPLAYERCONTENTSAUDIO);
    layoutIds.put(R.layout.item_audio_player_speed_value, LAYOUT_ITEMAUDIOPLAYERSPEEDVALUE);
    layoutIds.put(R.layout.item_book_advert, LAYOUT_ITEMBOOKADVERT);
    layoutIds.put(R.layout.item_book_details_annotation, LAYOUT_ITEMBOOKDETAILSANNOTATION);
    layoutIds.put(R.layout.item_book_details_buttons, LAYOUT_ITEMBOOKDETAILSBUTTONS2);
    layoutIds.put(R.layout.item_book_details_header, LAYOUT_ITEMBOOKDETAILSHEADER);
    layoutIds.put(R.layout.item_book_details_quote, LAYOUT_ITEMBOOKDETAILSQUOTE);
    layoutIds.put(R.layout.item_book_details_rating, LAYOUT_ITEMBOOKDETAILSRATING);
    layoutIds.put(R.layout.item_book_details_replies_closed, LAYOUT_ITEMBOOKDETAILSREPLIESCLOSED);
    layoutIds.put(R.layout.item_book_details_replies_count, LAYOUT_ITEMBOOKDETAILSREPLIESCOUNT);
    layoutIds.put(R.layout.item_book_details_reply, LAYOUT_ITEMBOOKDETAILSREPLY);
    layoutIds.put(R.layout.item_book_details_reply_loading, LAYOUT_ITEMBOOKDETAILSREPLYLOADING);
    layoutIds.put(R.layout.item_book_details_tabs, LAYOUT_ITEMBOOKDETAILSTABS2);
    layoutIds.put(R.layout.item_book_details_tabs_booktrailer, LAYOUT_ITEMBOOKDETAILSTABSBOOKTRAILER);
    layoutIds.put(R.layout.item_book_details_tiles, LAYOUT_ITEMBOOKDETAILSTILES2);
    layoutIds.put(R.layout.item_book_details_tiles_book, LAYOUT_ITEMBOOKDETAILSTILESBOOK);
    layoutIds.put(R.layout.item_book_details_user, LAYOUT_ITEMBOOKDETAILSUSER);
    layoutIds.put(R.layout.item_book_details_widget_book, LAYOUT_ITEMBOOKDETAILSWIDGETBOOK);
    layoutIds.put(R.layout.item_book_details_widgets, LAYOUT_ITEMBOOKDETAILSWIDGETS);
    layoutIds.put(R.layout.item_book_details_widgets_widget, LAYOUT_ITEMBOOKDETAILSWIDGETSWIDGET);
    layoutIds.put(R.layout.item_book_horizontal, LAYOUT_ITEMBOOKHORIZONTAL2);
    layoutIds.put(R.layout.item_book_rewarders_header, LAYOUT_ITEMBOOKREWARDERSHEADER2);
    layoutIds.put(R.layout.item_book_rewarders_loading, LAYOUT_ITEMBOOKREWARDERSLOADING2);
    layoutIds.put(R.layout.item_book_rewarders_purchased_reward, LAYOUT_ITEMBOOKREWARDERSPURCHASEDREWARD);
    layoutIds.put(R.layout.item_book_rewarders_rewarder, LAYOUT_ITEMBOOKREWARDERSREWARDER);
    layoutIds.put(R.layout.item_book_rewards_caption, LAYOUT_ITEMBOOKREWARDSCAPTION2);
    layoutIds.put(R.layout.item_book_rewards_header, LAYOUT_ITEMBOOKREWARDSHEADER);
    layoutIds.put(R.layout.item_book_rewards_reward, LAYOUT_ITEMBOOKREWARDSREWARD2);
    layoutIds.put(R.layout.item_book_vertical, LAYOUT_ITEMBOOKVERTICAL2);
    layoutIds.put(R.layout.item_book_vertical_library, LAYOUT_ITEMBOOKVERTICALLIBRARY2);
    layoutIds.put(R.layout.item_collection_list_drawer, LAYOUT_ITEMCOLLECTIONLISTDRAWER2);
    layoutIds.put(R.layout.item_contents, LAYOUT_ITEMCONTENTS);
    layoutIds.put(R.layout.item_contents_header, LAYOUT_ITEMCONTENTSHEADER);
    layoutIds.put(R.layout.item_genre_list_drawer, LAYOUT_ITEMGENRELISTDRAWER2);
    layoutIds.put(R.layout.item_home_menu_genre, LAYOUT_ITEMHOMEMENUGENRE);
    layoutIds.put(R.layout.item_home_menu_genre_parent, LAYOUT_ITEMHOMEMENUGENREPARENT2);
    layoutIds.put(R.layout.item_library_ad, LAYOUT_ITEMLIBRARYAD);
    layoutIds.put(R.layout.item_library_book, LAYOUT_ITEMLIBRARYBOOK);
    layoutIds.put(R.layout.item_library_empty, LAYOUT_ITEMLIBRARYEMPTY);
    layoutIds.put(R.layout.item_library_empty_with_button, LAYOUT_ITEMLIBRARYEMPTYWITHBUTTON);
    layoutIds.put(R.layout.item_library_rental_books, LAYOUT_ITEMLIBRARYRENTALBOOKS);
    layoutIds.put(R.layout.item_library_rental_books_empty, LAYOUT_ITEMLIBRARYRENTALBOOKSEMPTY);
    layoutIds.put(R.layout.item_library_rental_books_rental, LAYOUT_ITEMLIBRARYRENTALBOOKSRENTAL);
    layoutIds.put(R.layout.item_library_rental_books_rented, LAYOUT_ITEMLIBRARYRENTALBOOKSRENTED);
    layoutIds.put(R.layout.item_list_bottom_info, LAYOUT_ITEMLISTBOTTOMINFO);
    layoutIds.put(R.layout.item_list_main_bottom_info, LAYOUT_ITEMLISTMAINBOTTOMINFO2);
    layoutIds.put(R.layout.item_nesting_indicator, LAYOUT_ITEMNESTINGINDICATOR);
    layoutIds.put(R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    layoutIds.put(R.layout.item_notice_options_list, LAYOUT_ITEMNOTICEOPTIONSLIST2);
    layoutIds.put(R.layout.item_ratings_header, LAYOUT_ITEMRATINGSHEADER2);
    layoutIds.put(R.layout.item_ratings_impressive_rating, LAYOUT_ITEMRATINGSIMPRESSIVERATING);
    layoutIds.put(R.layout.item_ratings_impressive_rating_title, LAYOUT_ITEMRATINGSIMPRESSIVERATINGTITLE2);
    layoutIds.put(R.layout.item_ratings_other_ratings_item, LAYOUT_ITEMRATINGSOTHERRATINGSITEM2);
    layoutIds.put(R.layout.item_ratings_other_ratings_title, LAYOUT_ITEMRATINGSOTHERRATINGSTITLE);
    layoutIds.put(R.layout.item_social_networks_list, LAYOUT_ITEMSOCIALNETWORKSLIST);
    layoutIds.put(R.layout.item_tile_with_icon_and_title, LAYOUT_ITEMTILEWITHICONANDTITLE);
    layoutIds.put(R.layout.item_widget, LAYOUT_ITEMWIDGET);
    layoutIds.put(R.layout.item_widget_beta, LAYOUT_ITEMWIDGETBETA);
    layoutIds.put(R.layout.item_widget_book_view, LAYOUT_ITEMWIDGETBOOKVIEW);
    layoutIds.put(R.layout.layout_ad_fullscreen, LAYOUT_LAYOUTADFULLSCREEN);
    layoutIds.put(R.layout.layout_ad_fullscreen_to_read, LAYOUT_LAYOUTADFULLSCREENTOREAD);
    layoutIds.put(R.layout.layout_languages, LAYOUT_LAYOUTLANGUAGES);
    layoutIds.put(R.layout.nav_drawer, LAYOUT_NAVDRAWER2);
    layoutIds.put(R.layout.nav_drawer_back, LAYOUT_NAVDRAWERBACK2);
    layoutIds.put(R.layout.nav_drawer_back_top, LAYOUT_NAVDRAWERBACKTOP2);
    layoutIds.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    // reader_my_bottom_menu takes id 195, and (195 - 1) / 50 = 3 puts it in createBindingsFourth
    // beside the nav drawer layouts.
    layoutIds.put(R.layout.reader_my_bottom_menu, LAYOUT_READERMYBOTTOMMENU);
    // These last three entries follow the alphabetical run above, so their ids 196 to 198 come
    // after 195 instead of matching their names' order.
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_with_password, LAYOUT_FRAGMENTLOGINWITHPASSWORD);
    layoutIds.put(R.layout.dialog_facebook, LAYOUT_DIALOGFACEBOOK);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root view's tag with the tag string
   * written for that layout. A match builds that layout's binding class from the component and
   * view. Any other tag throws IllegalArgumentException naming the layout. An id with no case
   * reaches the null at the end.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding createBindingsFirst(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId is the dense id from layoutIds, never the R.layout value. Passing a raw resource
    // id would match no LAYOUT_ constant and fall through to null.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0, the first id routed to this method.
      case  LAYOUT_ACTIVITYBROWSER: {
        // The literal sits on the left of equals, so a tag of any non-String type simply compares
        // false and leads to the throw, rather than failing with a ClassCastException.
        if ("layout/activity_browser_0".equals(tag)) {
          // activity_browser is bound to ActivityBrowserBindingImpl. fragment_browser, further on, gets a
          // different class, so the two browser layouts are not interchangeable for callers that
          // cast the result.
          return new ActivityBrowserBindingImpl(bindingComponent, view);
        }
        // String concatenation calls the tag's toString. getDataBinder has already rejected a null
        // tag, so the message always shows the value that actually arrived, such as a tag from
        // another folder.
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      // Id 2 for activity_main: (2 - 1) / 50 = 0 routes it here. The class built is
      // MainActivityBinding, whose name does not follow the layout name.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADER0: {
        // Code that inflates activity_reader0 receives a ReaderBinding and must cast to that type.
        // No other layout in this mapper constructs it.
        if ("layout/activity_reader0_0".equals(tag)) {
          return new ReaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader0 is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        // The component and root view come straight from getDataBinder. This method adds nothing
        // beyond choosing the class to construct.
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCESSBLOCKED: {
        // Only the exact string matches. A tag from another folder, such as a layout-land variant
        // of this name, is not equal and falls to the throw below.
        if ("layout/dialog_access_blocked_0".equals(tag)) {
          return new DialogAccessBlockedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_access_blocked is invalid. Received: " + tag);
      }
      // dialog_ad_loading (id 6) and dialog_ad_loading_failed (id 7) build two separate classes,
      // so a failure binding cannot stand in where the loading binding is expected.
      case  LAYOUT_DIALOGADLOADING: {
        if ("layout/dialog_ad_loading_0".equals(tag)) {
          return new DialogAdLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADLOADINGFAILED: {
        // Id 7: (7 - 1) / 50 = 0. The tag differs from id 6 only by the _failed suffix before _0,
        // so each string must be matched exactly.
        if ("layout/dialog_ad_loading_failed_0".equals(tag)) {
          return new DialogAdLoadingFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_loading_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADNOREWARD: {
        if ("layout/dialog_ad_no_reward_0".equals(tag)) {
          // dialog_ad_no_reward yields DialogAdNoRewardBindingImpl.
          // Code inflating this layout must expect that class, and renaming either side must keep
          // the pair.
          return new DialogAdNoRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_no_reward is invalid. Received: " + tag);
      }
      // Id 9: the rewarded and no-reward ad dialogs sit at ids 8 and 9 with separate classes, and
      // both resolve in this method.
      case  LAYOUT_DIALOGADREWARDED: {
        if ("layout/dialog_ad_rewarded_0".equals(tag)) {
          // dialog_ad_rewarded yields DialogAdRewardedBindingImpl.
          return new DialogAdRewardedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_rewarded is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDTOLIBRARY: {
        if ("layout/dialog_add_to_library_0".equals(tag)) {
          // dialog_add_to_library, id 10, builds DialogAddToLibraryBindingImpl. Its tag has no
          // folder qualifier, so only the plain layout/ prefix is accepted.
          return new DialogAddToLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_to_library is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0. As with every case here, the tag must match a single literal.
      case  LAYOUT_DIALOGADULTCONTENT: {
        if ("layout/dialog_adult_content_0".equals(tag)) {
          // dialog_adult_content yields DialogAdultContentBindingImpl. The pairing is by layout, so a caller
          // casting to another DialogBinding class gets a ClassCastException.
          return new DialogAdultContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adult_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOLARGEDOWNLOAD: {
        if ("layout/dialog_audio_large_download_0".equals(tag)) {
          // Id 12 builds DialogAudioLargeDownloadBindingImpl, while its neighbor at id 13 builds a
          // class without the Impl suffix. Callers must use each exact type.
          return new DialogAudioLargeDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_large_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOLIBRARYSUGGESTION: {
        if ("layout/dialog_audio_library_suggestion_0".equals(tag)) {
          // dialog_audio_library_suggestion builds DialogAudioLibrarySuggestionBinding. No other
          // case here returns that class.
          return new DialogAudioLibrarySuggestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_library_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOMETHODSELECTION: {
        if ("layout/dialog_audio_method_selection_0".equals(tag)) {
          // dialog_audio_method_selection, id 14, builds AudioMethodSelectionBinding, a name
          // without the layout's dialog prefix.
          return new AudioMethodSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_method_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOPLAYERPURCHASE: {
        if ("layout/dialog_audio_player_purchase_0".equals(tag)) {
          // dialog_audio_player_purchase, id 15, builds AudioPurchaseBinding. Code that inflates
          // this layout must cast to that class.
          return new AudioPurchaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_player_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKBLOCKED: {
        if ("layout/dialog_book_blocked_0".equals(tag)) {
          // dialog_book_blocked builds DialogDismissBinding. That class is distinct from
          // DismissDialogBinding, which serves dialog_server_unavailable at id 61. The two names
          // differ only in word order.
          return new DialogDismissBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_blocked is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKDETAILSAUTHORTHANKYOU: {
        if ("layout/dialog_book_details_author_thank_you_0".equals(tag)) {
          // Id 17 builds DialogBookDetailsAuthorThankYouBindingImpl. The three book-details
          // dialogs at ids 17, 18 and 20 each have their own class.
          return new DialogBookDetailsAuthorThankYouBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_details_author_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKDETAILSOPTIONS: {
        if ("layout/dialog_book_details_options_0".equals(tag)) {
          // dialog_book_details_options, id 18, builds its own Impl class. Casting it to another
          // book-details dialog binding fails.
          return new DialogBookDetailsOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_details_options is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0.
      case  LAYOUT_DIALOGBOOKDETAILSREMOVEREPLY: {
        if ("layout/dialog_book_details_remove_reply_0".equals(tag)) {
          // dialog_book_details_remove_reply is bound to DialogBookDetailsRemoveReplyBindingImpl. The class name
          // does not reflect the layout, so searches by layout name will not find this pairing
          // elsewhere.
          return new DialogBookDetailsRemoveReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_details_remove_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKDETAILSTEMPORARYACCESS: {
        if ("layout/dialog_book_details_temporary_access_0".equals(tag)) {
          // Id 20 builds DialogBookDetailsTemporaryAccessBindingImpl, and the tag carries no
          // folder qualifier.
          return new DialogBookDetailsTemporaryAccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_details_temporary_access is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKEDITING: {
        if ("layout-v21/dialog_book_editing_0".equals(tag)) {
          // Only layout-v21/dialog_book_editing_0 matches, and the class built,
          // DialogBookEditingBindingV21Impl, carries the V21 marker in its name. A tag with the
          // plain layout/ prefix throws.
          return new DialogBookEditingBindingV21Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKPREVIEW2: {
        if ("layout/dialog_book_preview2_0".equals(tag)) {
          // dialog_book_preview2 builds BookPreviewBinding. The 2 is kept in the tag string
          // because it is part of the layout name.
          return new BookPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_preview2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKPURCHASEUNAVAILABLE: {
        if ("layout/dialog_book_purchase_unavailable_0".equals(tag)) {
          // dialog_book_purchase_unavailable, id 23, builds DialogBookPurchaseUnavailableBinding,
          // a class without the Impl suffix.
          return new DialogBookPurchaseUnavailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_purchase_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKNETMIGRATION: {
        if ("layout/dialog_booknet_migration_0".equals(tag)) {
          // Id 24 builds a migration binding. It is a different class from the one returned for
          // the language-not-available dialog at id 58.
          return new BooknetMigrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booknet_migration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGENOTICEOPTIONS: {
        if ("layout/dialog_change_notice_options_0".equals(tag)) {
          // DialogChangeNoticeOptionsBindingImpl is imported from com.solranex.databinding, not
          // from app.databinding like most classes built here. Moving it means updating that
          // import.
          return new DialogChangeNoticeOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_notice_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHILDUSER2: {
        if ("layout/dialog_child_user_0".equals(tag)) {
          // Id 26: the tag reads layout/dialog_child_user_0, without the 2 that ends the
          // constant's name.
          return new DialogChildUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_child_user is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0.
      case  LAYOUT_DIALOGCOMPLEXERROR: {
        if ("layout/dialog_complex_error_0".equals(tag)) {
          // dialog_complex_error yields DialogComplexErrorBindingImpl, while dialog_error, the next case but
          // one, yields DialogErrorBindingV21Impl. The two are separate classes and cannot be swapped.
          return new DialogComplexErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_complex_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATION: {
        if ("layout/dialog_congratulation_0".equals(tag)) {
          // dialog_congratulation, id 28, builds DialogCongratulationBinding. No other layout in
          // this mapper returns that class.
          return new DialogCongratulationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENTS: {
        if ("layout/dialog_contents_0".equals(tag)) {
          // dialog_contents builds DialogContentsBindingImpl. The item_contents rows in
          // createBindingsFourth build different classes.
          return new DialogContentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERROR: {
        if ("layout-v21/dialog_error_0".equals(tag)) {
          // dialog_error is accepted only with the layout-v21 prefix. A plain
          // layout/dialog_error_0 tag throws here, even though the layout name matches.
          return new DialogErrorBindingV21Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFINISHRENT2: {
        if ("layout/dialog_finish_rent_0".equals(tag)) {
          // Id 31: (31 - 1) / 50 = 0. The class built is DialogFinishRentBindingImpl.
          return new DialogFinishRentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_finish_rent is invalid. Received: " + tag);
      }
      // Id 32: (32 - 1) / 50 = 0.
      case  LAYOUT_DIALOGFULLDISK: {
        if ("layout/dialog_full_disk_0".equals(tag)) {
          // dialog_full_disk yields DialogFullDiskBindingImpl. Callers inflating this layout
          // receive that class.
          return new DialogFullDiskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_disk is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDERENTALBOOKSWIDGET2: {
        if ("layout/dialog_hide_rental_books_widget_0".equals(tag)) {
          // dialog_hide_rental_books_widget, id 33, builds its own Impl class, separate from the
          // rental-book item classes in the fourth block.
          return new DialogHideRentalBooksWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hide_rental_books_widget is invalid. Received: " + tag);
      }
      // Id 34: (34 - 1) / 50 = 0.
      case  LAYOUT_DIALOGINTERNETCONNECTION: {
        if ("layout/dialog_internet_connection_0".equals(tag)) {
          // dialog_internet_connection yields DialogInternetConnectionBindingImpl. It is distinct from
          // DialogDismissBinding and DialogAdNoRewardBindingImpl, which serve other layouts.
          return new DialogInternetConnectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_internet_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_log_out_0".equals(tag)) {
          // dialog_log_out builds AuthBinding. It is neither of the two AuthFormBinding classes
          // returned for fragment_login_password and fragment_login.
          return new AuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOYALTYDISCOUNTNOTICE2: {
        if ("layout/dialog_loyalty_discount_notice_0".equals(tag)) {
          // Id 36 builds DialogLoyaltyDiscountNoticeBindingImpl. The tag has no trailing 2, unlike
          // the constant's name.
          return new DialogLoyaltyDiscountNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loyalty_discount_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEEDACCOUNT: {
        if ("layout/dialog_need_account_0".equals(tag)) {
          // dialog_need_account builds DialogMessageBinding. No other layout in this mapper
          // returns that class.
          return new DialogMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_need_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNETWORKERROR: {
        if ("layout/dialog_network_error_0".equals(tag)) {
          // dialog_network_error, id 38, builds DialogNetworkErrorBinding. It is separate from the
          // internet-connection dialog's class at id 34.
          return new DialogNetworkErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWAUDIO: {
        if ("layout/dialog_new_audio_0".equals(tag)) {
          // dialog_new_audio, id 39, builds DialogNewAudioBinding, a class without the Impl
          // suffix.
          return new DialogNewAudioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOLOGINERROR: {
        if ("layout/dialog_no_login_error_0".equals(tag)) {
          // dialog_no_login_error, id 40, builds DialogNoLoginErrorBinding. It is not the same
          // type as DialogNetworkErrorBinding just above.
          return new DialogNoLoginErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOPRICINGAUDIO: {
        if ("layout/dialog_no_pricing_audio_0".equals(tag)) {
          // Id 41 builds DialogNoPricingAudioBinding. Callers inflating this layout must cast to
          // that exact class.
          return new DialogNoPricingAudioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_pricing_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTAVAILABLE: {
        if ("layout/dialog_not_available_0".equals(tag)) {
          // dialog_not_available, id 42, builds DialogNotAvailableBindingImpl.
          return new DialogNotAvailableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_available is invalid. Received: " + tag);
      }
      // Id 43: (43 - 1) / 50 = 0.
      case  LAYOUT_DIALOGNOTAVAILABLEANON2: {
        if ("layout/dialog_not_available_anon_0".equals(tag)) {
          // dialog_not_available_anon yields DialogNotAvailableAnonBindingImpl, while dialog_not_available, just
          // above, yields its own class. The two layouts do not share a binding type.
          return new DialogNotAvailableAnonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_available_anon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTENOUGHMEMORY2: {
        if ("layout/dialog_not_enough_memory_0".equals(tag)) {
          // dialog_not_enough_memory, id 44, builds its own Impl class, distinct from the
          // full-disk dialog's class at id 32.
          return new DialogNotEnoughMemoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_enough_memory is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTFOUND: {
        if ("layout/dialog_not_found_0".equals(tag)) {
          // dialog_not_found builds DialogOkButtonBinding. No other layout in this mapper returns
          // that class.
          return new DialogOkButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICEDETAILS: {
        if ("layout/dialog_notice_details_0".equals(tag)) {
          // dialog_notice_details, id 46, builds DialogNoticeDetailsBinding.
          return new DialogNoticeDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICESETTINGSREMINDER: {
        if ("layout/dialog_notice_settings_reminder_0".equals(tag)) {
          // dialog_notice_settings_reminder builds DialogConfirmBinding, a name that does not
          // follow the layout name.
          return new DialogConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_settings_reminder is invalid. Received: " + tag);
      }
      // Id 48: (48 - 1) / 50 = 0.
      case  LAYOUT_DIALOGOFFLINETOONLINE2: {
        if ("layout/dialog_offline_to_online_0".equals(tag)) {
          // dialog_offline_to_online yields DialogOfflineToOnlineBindingImpl.
          return new DialogOfflineToOnlineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_to_online is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONLINEBOOKS2: {
        if ("layout/dialog_online_books_0".equals(tag)) {
          // dialog_online_books, id 49, builds DialogOnlineBooksBindingImpl. It sits between the
          // two online/offline switch dialogs, which have separate classes.
          return new DialogOnlineBooksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_books is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONLINETOOFFLINE2: {
        if ("layout/dialog_online_to_offline_0".equals(tag)) {
          // dialog_online_to_offline yields DialogOnlineToOfflineBindingImpl. This is the last id, 50, of
          // this method's block.
          return new DialogOnlineToOfflineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_to_offline is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method. getDataBinder sends only ids 1 to
    // 50 here, so this null appears only for an id in that range that lacks a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, using the same tag-check-then-construct rule as
   * createBindingsFirst. Here three redirect layouts share one binding class.
   * fragment_my_advert_author is the one case in the whole mapper that accepts two tags.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding createBindingsSecond(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The cases below run from LAYOUT_DIALOGPUBLISHING (51) to
    // LAYOUT_FRAGMENTNEWBOOKCOMPLAINTPERSONALINFO2 (100). Any case for an id outside that range
    // would be unreachable here.
    switch(internalId) {
      case  LAYOUT_DIALOGPUBLISHING: {
        if ("layout/dialog_publishing_0".equals(tag)) {
          // Id 51: (51 - 1) / 50 = 1, the first id dispatched to this method.
          return new DialogPublishingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publishing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEUS: {
        if ("layout/dialog_rate_us_0".equals(tag)) {
          // dialog_rate_us, id 52, builds DialogRateUsBinding.
          return new DialogRateUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDIRECTTOAUTHOR: {
        if ("layout/dialog_redirect_to_author_0".equals(tag)) {
          // dialog_redirect_to_author, dialog_redirect_to_search and dialog_redirect_to_site (ids
          // 53 to 55) all construct DialogFrameBinding. A caller holding that type cannot tell
          // from it which of the three layouts was inflated.
          return new DialogFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redirect_to_author is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDIRECTTOSEARCH: {
        if ("layout/dialog_redirect_to_search_0".equals(tag)) {
          // Same class as the case above; only the tag string differs. Each layout still needs its
          // own case and its own layoutIds entry to resolve.
          return new DialogFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redirect_to_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDIRECTTOSITE: {
        if ("layout/dialog_redirect_to_site_0".equals(tag)) {
          // Third of the layouts sharing DialogFrameBinding. Changing that class's fields affects
          // all three redirect dialogs at once.
          return new DialogFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redirect_to_site is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPLYNOTIFICATION2: {
        if ("layout/dialog_reply_notification_0".equals(tag)) {
          // Id 56 builds DialogReplyNotificationBindingImpl. The tag has no trailing 2, unlike the
          // constant's name.
          return new DialogReplyNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESTOREACCOUNT: {
        if ("layout/dialog_restore_account_0".equals(tag)) {
          // dialog_restore_account, id 57, builds DialogRestoreAccountBinding.
          return new DialogRestoreAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_restore_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRUSSIANLANGUAGENOTAVAILABLE: {
        if ("layout/dialog_russian_language_not_available_0".equals(tag)) {
          // dialog_russian_language_not_available builds MigrationDialogBinding. It is a different
          // type from the migration binding returned for id 24.
          return new MigrationDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_russian_language_not_available is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCORINGONBOARDING2: {
        if ("layout/dialog_scoring_onboarding_0".equals(tag)) {
          // Id 59 builds DialogScoringOnboardingBindingImpl, separate from the onboarding fragment
          // classes in createBindingsThird.
          return new DialogScoringOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scoring_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCH: {
        if ("layout/dialog_search_0".equals(tag)) {
          // dialog_search builds SearchInputBinding, while fragment_filters, at id 86, builds
          // SearchFiltersBinding. The two search-named classes are not interchangeable.
          return new SearchInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERUNAVAILABLE: {
        if ("layout/dialog_server_unavailable_0".equals(tag)) {
          // dialog_server_unavailable builds DismissDialogBinding. It is not DialogDismissBinding,
          // the class dialog_book_blocked builds at id 16.
          return new DismissDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOULDUPDATELANGUAGE2: {
        if ("layout/dialog_should_update_language_0".equals(tag)) {
          // Id 62 builds DialogShouldUpdateLanguageBindingImpl.
          return new DialogShouldUpdateLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_should_update_language is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSYNCINFO2: {
        if ("layout/dialog_sync_info_0".equals(tag)) {
          // dialog_sync_info yields DialogSyncInfoBindingImpl. item_tile_with_icon_and_title gets
          // ItemTileWithIconAndTitleBindingImpl, so the two classes belong to different layouts.
          return new DialogSyncInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sync_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNKNOWNERROR: {
        if ("layout/dialog_unknown_error_0".equals(tag)) {
          // dialog_unknown_error, id 64, builds DialogUnknownErrorBinding. It is separate from the
          // complex and plain error dialogs in createBindingsFirst.
          return new DialogUnknownErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unknown_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEAPP: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          // dialog_update_app, id 65, builds DialogUpdateAppBinding.
          return new DialogUpdateAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEBASEURL: {
        if ("layout/dialog_update_base_url_0".equals(tag)) {
          // dialog_update_base_url (66) and dialog_update_website_url (67) build separate classes,
          // despite their parallel names.
          return new DialogUpdateBaseUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_base_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEWEBSITEURL: {
        if ("layout/dialog_update_website_url_0".equals(tag)) {
          // Id 67: (67 - 1) / 50 = 1.
          return new DialogUpdateWebsiteUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_website_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWRONGCOMMENTLANG: {
        if ("layout/dialog_wrong_comment_lang_0".equals(tag)) {
          // dialog_wrong_comment_lang builds DialogDismissOverlayBinding. That is a third
          // dismiss-named class, besides DialogDismissBinding and DismissDialogBinding.
          return new DialogDismissOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wrong_comment_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_FONTSPINNERITEM: {
        if ("layout/font_spinner_item_0".equals(tag)) {
          // font_spinner_item, id 69: (69 - 1) / 50 = 1. It builds FontSpinnerItemBinding.
          return new FontSpinnerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for font_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          // fragment_about_app, id 70, builds FragmentAboutAppBinding. It is separate from
          // fragment_home_menu_about's class at id 88.
          return new FragmentAboutAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      // Id 71: (71 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTAGREEMENT2: {
        if ("layout/fragment_agreement_0".equals(tag)) {
          // fragment_agreement yields FragmentAgreementBindingImpl.
          return new FragmentAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENT2: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          // Id 72 builds FragmentAnnouncementBindingImpl.
          return new FragmentAnnouncementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOLIBRARY: {
        if ("layout/fragment_audio_library_0".equals(tag)) {
          // fragment_audio_library, id 73, builds FragmentAudioLibraryBindingImpl. The audio
          // library's item and header layouts have their own classes in createBindingsThird.
          return new FragmentAudioLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPLAYER: {
        if ("layout/fragment_audio_player_0".equals(tag)) {
          // fragment_audio_player, id 74, builds FragmentAudioPlayerBinding, while
          // fragment_audio_player_contents just below builds an Impl class.
          return new FragmentAudioPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPLAYERCONTENTS2: {
        if ("layout/fragment_audio_player_contents_0".equals(tag)) {
          // Id 75: (75 - 1) / 50 = 1. It builds FragmentAudioPlayerContentsBindingImpl.
          return new FragmentAudioPlayerContentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_player_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPLAYERPLAYBACKSPEED: {
        if ("layout/fragment_audio_player_playback_speed_0".equals(tag)) {
          // fragment_audio_player_playback_speed builds AudioSpeedListBinding, while
          // item_audio_player_speed_value builds AudioSpeedItemBinding in createBindingsThird.
          return new AudioSpeedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_player_playback_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHORSINFO2: {
        if ("layout/fragment_authors_info_0".equals(tag)) {
          // Id 77 builds FragmentAuthorsInfoBindingImpl. It is separate from
          // FragmentReadersInfoBindingImpl at id 112.
          return new FragmentAuthorsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authors_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAILS3: {
        if ("layout/fragment_book_details3_0".equals(tag)) {
          // The 3 in fragment_book_details3 is part of the layout name and so appears in the tag
          // string as well.
          return new FragmentBookDetails3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_details3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKREWARDERS2: {
        if ("layout/fragment_book_rewarders_0".equals(tag)) {
          // fragment_book_rewarders, id 79, builds FragmentBookRewardersBindingImpl. The rewarder
          // row layouts each get other classes.
          return new FragmentBookRewardersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_rewarders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKREWARDSAFTERLIKE: {
        if ("layout/fragment_book_rewards_after_like_0".equals(tag)) {
          // Id 80 builds FragmentBookRewardsAfterLikeBinding, a class without the Impl suffix.
          return new FragmentBookRewardsAfterLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_rewards_after_like is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBROWSER: {
        if ("layout/fragment_browser_0".equals(tag)) {
          // fragment_browser yields FragmentBrowserBindingImpl, unlike activity_browser, which yields
          // ActivityBrowserBindingImpl.
          return new FragmentBrowserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOG: {
        if ("layout/fragment_catalog_0".equals(tag)) {
          // fragment_catalog, id 82, builds FragmentCatalogBinding.
          return new FragmentCatalogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCONFIRMSOCIALDATA: {
        if ("layout/fragment_confirm_social_data_0".equals(tag)) {
          // fragment_confirm_social_data yields FragmentConfirmSocialDataBindingImpl, and fragment_sign_up_form
          // yields FragmentSignUpFormBindingImpl.
          return new FragmentConfirmSocialDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_social_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feed_back_0".equals(tag)) {
          // fragment_feed_back (84) and fragment_feed_back_beta (85) each have their own class.
          // Since the beta tag is a different string, it never matches this case.
          return new FragmentFeedBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKBETA: {
        if ("layout/fragment_feed_back_beta_0".equals(tag)) {
          // Id 85 builds FragmentFeedBackBetaBinding, which code for the non-beta layout cannot
          // receive.
          return new FragmentFeedBackBetaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back_beta is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERS: {
        if ("layout/fragment_filters_0".equals(tag)) {
          // fragment_filters builds SearchFiltersBinding, a name that does not follow the layout
          // name.
          return new SearchFiltersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENU2: {
        if ("layout/fragment_home_menu_0".equals(tag)) {
          // fragment_home_menu, id 87, builds FragmentHomeMenuBindingImpl. Each of its four home
          // menu sections at ids 88 to 91 builds its own class.
          return new FragmentHomeMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENUABOUT: {
        if ("layout/fragment_home_menu_about_0".equals(tag)) {
          // fragment_home_menu_about, id 88, builds FragmentHomeMenuAboutBinding.
          return new FragmentHomeMenuAboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENUACCOUNT: {
        if ("layout/fragment_home_menu_account_0".equals(tag)) {
          // Id 89 builds FragmentHomeMenuAccountBinding.
          return new FragmentHomeMenuAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENUCOLLECTIONS: {
        if ("layout/fragment_home_menu_collections_0".equals(tag)) {
          // Id 90 builds FragmentHomeMenuCollectionsBinding.
          return new FragmentHomeMenuCollectionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENUGENRES: {
        if ("layout/fragment_home_menu_genres_0".equals(tag)) {
          // Id 91 builds FragmentHomeMenuGenresBinding. It is separate from the genre row classes
          // in the third and fourth blocks.
          return new FragmentHomeMenuGenresBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_genres is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          // fragment_language, id 92, builds FragmentLanguageBinding. It is not the
          // LayoutLanguagesBinding returned for layout_languages at id 190.
          return new FragmentLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARY: {
        if ("layout/fragment_library_0".equals(tag)) {
          // fragment_library, id 93, builds FragmentLibraryBinding.
          return new FragmentLibraryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIBRARYTAB: {
        if ("layout/fragment_library_tab_0".equals(tag)) {
          // fragment_library_tab builds LoadingRecyclerBinding. No other layout in this mapper
          // returns that class.
          return new LoadingRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPASSWORD: {
        if ("layout/fragment_login_password_0".equals(tag)) {
          // fragment_login_password builds the imported AuthFormBinding from app.databinding.
          // fragment_login, at id 196, builds a class with the same simple name from
          // com.solranex.databinding.
          return new AuthFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPAGE2: {
        if ("layout/fragment_main_page_0".equals(tag)) {
          // Id 96 builds FragmentMainPageBindingImpl.
          return new FragmentMainPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYADVERT: {
        if ("layout/fragment_my_advert_0".equals(tag)) {
          // fragment_my_advert builds AdvertReaderBinding. The author layout in the next case
          // builds one of two other classes.
          return new AdvertReaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYADVERTAUTHOR: {
        // The portrait tag is tried first, then the landscape one. Both files share one R.layout
        // id, so the platform's choice of folder at inflation sets the tag on the root, and that
        // tag decides the class built here.
        if ("layout/fragment_my_advert_author_0".equals(tag)) {
          return new FragmentMyAdvertAuthorBinding(bindingComponent, view);
        }
        // A landscape inflation yields FragmentMyAdvertAuthorLandBinding. A caller that casts to
        // the portrait class would then get a ClassCastException, and the reverse holds too.
        if ("layout-land/fragment_my_advert_author_0".equals(tag)) {
          return new FragmentMyAdvertAuthorLandBinding(bindingComponent, view);
        }
        // Only a tag that matches neither folder's string reaches this throw.
        throw new IllegalArgumentException("The tag for fragment_my_advert_author is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBOOKCOMPLAINT2: {
        if ("layout/fragment_new_book_complaint_0".equals(tag)) {
          // fragment_new_book_complaint builds BookComplaintBinding. Its personal-info step at id
          // 100 builds its own Impl class.
          return new BookComplaintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_book_complaint is invalid. Received: " + tag);
      }
      // Id 100: (100 - 1) / 50 = 1, the last id this method handles.
      case  LAYOUT_FRAGMENTNEWBOOKCOMPLAINTPERSONALINFO2: {
        if ("layout/fragment_new_book_complaint_personal_info_0".equals(tag)) {
          return new FragmentNewBookComplaintPersonalInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_book_complaint_personal_info is invalid. Received: " + tag);
      }
    }
    // Null here means an id from 51 to 100 with no case in this method.
    return null;
  }

  /**
   * Handles internal ids 101 to 150 by the same rule. item_book_horizontal is the only layout in
   * this range bound to a layout-v21 tag.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding createBindingsThird(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTNEWBOOKREPLY: {
        if ("layout/fragment_new_book_reply_0".equals(tag)) {
          // Id 101: (101 - 1) / 50 = 2, the first id dispatched here. fragment_new_book_reply
          // builds BookNewReplyBinding.
          return new BookNewReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_book_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICERECYCLERLIST: {
        if ("layout/fragment_notice_recycler_list_0".equals(tag)) {
          // fragment_notice_recycler_list, id 102, builds FragmentNoticeRecyclerListBinding.
          return new FragmentNoticeRecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICESETTINGS: {
        if ("layout/fragment_notice_settings_0".equals(tag)) {
          // fragment_notice_settings builds NoticeSettingsBinding. It is separate from the
          // reminder dialog's DialogConfirmBinding at id 47.
          return new NoticeSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING2: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          // fragment_onboarding builds FragmentOnboardingBinding, while fragment_onboarding_page
          // builds OnboardingBinding. The names are close, but the types differ.
          return new FragmentOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          // Id 105: (105 - 1) / 50 = 2.
          return new OnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY2: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          // Id 106 builds FragmentPrivacyPolicyBindingImpl. Its tag has no trailing 2, unlike the
          // constant's name.
          return new FragmentPrivacyPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATINGS: {
        if ("layout/fragment_ratings_0".equals(tag)) {
          // fragment_ratings builds BookRankingsBinding, and its row layouts in
          // createBindingsFourth build other ranking-named classes.
          return new BookRankingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ratings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERBUY: {
        if ("layout/fragment_reader_buy_0".equals(tag)) {
          // fragment_reader_buy, id 108, builds FragmentReaderBuyBinding.
          return new FragmentReaderBuyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERPAGEHORIZONTAL: {
        if ("layout/fragment_reader_page_horizontal_0".equals(tag)) {
          // fragment_reader_page_horizontal, id 109, builds FragmentReaderPageHorizontalBinding.
          return new FragmentReaderPageHorizontalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_page_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERPAGEVERTICALNEW: {
        if ("layout/fragment_reader_page_vertical_new_0".equals(tag)) {
          // fragment_reader_page_vertical_new builds ReaderFragmentBinding. It is distinct from
          // the horizontal page's class just above.
          return new ReaderFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_page_vertical_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERSETTINGS2: {
        if ("layout/fragment_reader_settings_0".equals(tag)) {
          // Id 111 builds FragmentReaderSettingsBindingImpl. It is not SettingsBinding, the class
          // for fragment_settings at id 115.
          return new FragmentReaderSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERSINFO2: {
        if ("layout/fragment_readers_info_0".equals(tag)) {
          // Id 112 builds FragmentReadersInfoBindingImpl.
          return new FragmentReadersInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_readers_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVERYPASSWORD: {
        if ("layout/fragment_recovery_password_0".equals(tag)) {
          // fragment_recovery_password, id 113, builds FragmentRecoveryPasswordBinding.
          return new FragmentRecoveryPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovery_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORINGPREFERENCES: {
        if ("layout/fragment_scoring_preferences_0".equals(tag)) {
          // Id 114 builds FragmentScoringPreferencesBinding.
          return new FragmentScoringPreferencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoring_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          // fragment_settings builds SettingsBinding, a name without the fragment prefix.
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARE: {
        if ("layout/fragment_share_0".equals(tag)) {
          // Id 116 builds FragmentShareBindingImpl.
          return new FragmentShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          // fragment_sign_up builds SignUpBinding. It is a separate class from
          // FragmentSignUpFormBindingImpl for fragment_sign_up_form at id 118.
          return new SignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      // Id 118: (118 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSIGNUPFORM2: {
        if ("layout/fragment_sign_up_form_0".equals(tag)) {
          // fragment_sign_up_form yields FragmentSignUpFormBindingImpl.
          return new FragmentSignUpFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSCODE: {
        if ("layout/fragment_sms_code_0".equals(tag)) {
          // fragment_sms_code, id 119, builds FragmentSmsCodeBinding.
          return new FragmentSmsCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_code is invalid. Received: " + tag);
      }
      // Id 120: (120 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSTARTUP: {
        if ("layout/fragment_startup_0".equals(tag)) {
          // fragment_startup yields FragmentStartupBindingImpl.
          return new FragmentStartupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_startup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETFREERECHARGE: {
        if ("layout/fragment_wallet_free_recharge_0".equals(tag)) {
          // Id 121 builds FragmentWalletFreeRechargeBinding.
          return new FragmentWalletFreeRechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_free_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGET: {
        if ("layout/fragment_widget_0".equals(tag)) {
          // fragment_widget, id 122, builds FragmentWidgetBinding. The widget item layouts in
          // createBindingsFourth build their own classes.
          return new FragmentWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2.
      case  LAYOUT_HOMEGENRESITEM: {
        if ("layout/home_genres_item_0".equals(tag)) {
          // home_genres_item yields GenreItemBinding, and home_genres_subitem, next, yields
          // HomeGenresSubitemBindingImpl.
          return new GenreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_genres_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGENRESSUBITEM: {
        if ("layout/home_genres_subitem_0".equals(tag)) {
          // Id 124 builds HomeGenresSubitemBindingImpl.
          return new HomeGenresSubitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_genres_subitem is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEAUDIOBAR2: {
        if ("layout/include_audio_bar_0".equals(tag)) {
          // include_audio_bar, id 125: (125 - 1) / 50 = 2. The tag has no trailing 2, unlike the
          // constant's name.
          return new IncludeAudioBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_audio_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADINLINE: {
        if ("layout/item_ad_inline_0".equals(tag)) {
          // item_ad_inline builds AdItemBinding, while item_library_ad builds
          // ItemLibraryAdBindingImpl in createBindingsFourth.
          return new AdItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_inline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOLIBRARYBOOK: {
        if ("layout/item_audio_library_book_0".equals(tag)) {
          // item_audio_library_book, id 127, builds ItemAudioLibraryBookBinding. The header at id
          // 128 builds an Impl class.
          return new ItemAudioLibraryBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_library_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOLIBRARYHEADER2: {
        if ("layout/item_audio_library_header_0".equals(tag)) {
          // Id 128 builds ItemAudioLibraryHeaderBindingImpl.
          return new ItemAudioLibraryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_library_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOPLAYERCONTENTSAUDIO: {
        if ("layout/item_audio_player_contents_audio_0".equals(tag)) {
          // item_audio_player_contents_audio builds AudioPlayerItemBinding, a name that does not
          // follow the layout name.
          return new AudioPlayerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_player_contents_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOPLAYERSPEEDVALUE: {
        if ("layout/item_audio_player_speed_value_0".equals(tag)) {
          // item_audio_player_speed_value builds AudioSpeedItemBinding.
          return new AudioSpeedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_player_speed_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKADVERT: {
        if ("layout/item_book_advert_0".equals(tag)) {
          // item_book_advert, id 131, builds ItemBookAdvertBinding.
          return new ItemBookAdvertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSANNOTATION: {
        if ("layout/item_book_details_annotation_0".equals(tag)) {
          // item_book_details_annotation builds TitleTextBinding. No other layout in this mapper
          // returns that class.
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_annotation is invalid. Received: " + tag);
      }
      // Id 133: (133 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOOKDETAILSBUTTONS2: {
        if ("layout/item_book_details_buttons_0".equals(tag)) {
          // item_book_details_buttons yields ItemBookDetailsButtonsBindingImpl.
          return new ItemBookDetailsButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSHEADER: {
        if ("layout/item_book_details_header_0".equals(tag)) {
          // item_book_details_header, id 134, builds ItemBookDetailsHeaderBinding.
          return new ItemBookDetailsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSQUOTE: {
        if ("layout/item_book_details_quote_0".equals(tag)) {
          // Id 135 builds ItemBookDetailsQuoteBinding.
          return new ItemBookDetailsQuoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSRATING: {
        if ("layout/item_book_details_rating_0".equals(tag)) {
          // item_book_details_rating builds ItemBookDetailsRatingBindingImpl. It is separate from
          // the rating item classes in createBindingsFourth.
          return new ItemBookDetailsRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSREPLIESCLOSED: {
        if ("layout/item_book_details_replies_closed_0".equals(tag)) {
          // item_book_details_replies_closed builds SimpleTextBinding. No other layout in this
          // mapper returns that class.
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_replies_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSREPLIESCOUNT: {
        if ("layout/item_book_details_replies_count_0".equals(tag)) {
          // Id 138 builds ItemBookDetailsRepliesCountBinding.
          return new ItemBookDetailsRepliesCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_replies_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSREPLY: {
        if ("layout/item_book_details_reply_0".equals(tag)) {
          // item_book_details_reply builds ReplyBinding, while its loading row at id 140 builds
          // its own class.
          return new ReplyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSREPLYLOADING: {
        if ("layout/item_book_details_reply_loading_0".equals(tag)) {
          // Id 140 builds ItemBookDetailsReplyLoadingBinding.
          return new ItemBookDetailsReplyLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_reply_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSTABS2: {
        if ("layout/item_book_details_tabs_0".equals(tag)) {
          // Id 141 builds ItemBookDetailsTabsBinding. The tag has no trailing 2, unlike the
          // constant's name.
          return new ItemBookDetailsTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSTABSBOOKTRAILER: {
        if ("layout/item_book_details_tabs_booktrailer_0".equals(tag)) {
          // item_book_details_tabs_booktrailer builds WebContentBinding. No other layout in this
          // mapper returns that class.
          return new WebContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_tabs_booktrailer is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOOKDETAILSTILES2: {
        if ("layout/item_book_details_tiles_0".equals(tag)) {
          // item_book_details_tiles yields ItemBookDetailsTilesBindingImpl, while its child
          // item_book_details_tiles_book has its own class.
          return new ItemBookDetailsTilesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_tiles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSTILESBOOK: {
        if ("layout/item_book_details_tiles_book_0".equals(tag)) {
          // Id 144 builds ItemBookDetailsTilesBookBinding.
          return new ItemBookDetailsTilesBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_tiles_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSUSER: {
        if ("layout/item_book_details_user_0".equals(tag)) {
          // item_book_details_user builds BookUserBinding.
          return new BookUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_user is invalid. Received: " + tag);
      }
      // Id 146: (146 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOOKDETAILSWIDGETBOOK: {
        if ("layout/item_book_details_widget_book_0".equals(tag)) {
          // item_book_details_widget_book yields ItemBookDetailsWidgetBookBindingImpl.
          return new ItemBookDetailsWidgetBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_widget_book is invalid. Received: " + tag);
      }
      // Id 147: (147 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOOKDETAILSWIDGETS: {
        if ("layout/item_book_details_widgets_0".equals(tag)) {
          // item_book_details_widgets yields ItemBookDetailsWidgetsBindingImpl.
          return new ItemBookDetailsWidgetsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_widgets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKDETAILSWIDGETSWIDGET: {
        if ("layout/item_book_details_widgets_widget_0".equals(tag)) {
          // item_book_details_widgets_widget, id 148, builds ItemBookDetailsWidgetsWidgetBinding,
          // while item_book_details_widget_book builds another class.
          return new ItemBookDetailsWidgetsWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_details_widgets_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKHORIZONTAL2: {
        // Only the layout-v21 variant of item_book_horizontal is accepted. It yields
        // ItemBookHorizontalBindingV21Impl, which is a different class from ItemLibraryBookBindingImpl used for
        // item_library_book.
        if ("layout-v21/item_book_horizontal_0".equals(tag)) {
          return new ItemBookHorizontalBindingV21Impl(bindingComponent, view);
        }
        // Only a tag that differs from the v21 string reaches this throw, including a plain
        // layout/item_book_horizontal_0.
        throw new IllegalArgumentException("The tag for item_book_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKREWARDERSHEADER2: {
        if ("layout/item_book_rewarders_header_0".equals(tag)) {
          // item_book_rewarders_header, id 150, builds CounterBinding. It is the last case this
          // method can receive, since 151 falls in the fourth block.
          return new CounterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_rewarders_header is invalid. Received: " + tag);
      }
    }
    // Null here means an id from 101 to 150 with no case in this method.
    return null;
  }

  /**
   * Handles internal ids 151 to 198 by the same rule. The three entries after
   * reader_my_bottom_menu name their classes by full package instead of by import.
   */
  @SuppressWarnings("unchecked")
  private final ViewDataBinding createBindingsFourth(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMBOOKREWARDERSLOADING2: {
        if ("layout/item_book_rewarders_loading_0".equals(tag)) {
          // Id 151: (151 - 1) / 50 = 3, the first id dispatched here. The class built is
          // ItemBookRewardersLoadingBinding.
          return new ItemBookRewardersLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_rewarders_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKREWARDERSPURCHASEDREWARD: {
        if ("layout/item_book_rewarders_purchased_reward_0".equals(tag)) {
          // item_book_rewarders_purchased_reward builds PurchasedRewardBinding.
          return new PurchasedRewardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_rewarders_purchased_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKREWARDERSREWARDER: {
        if ("layout/item_book_rewarders_rewarder_0".equals(tag)) {
          // item_book_rewarders_rewarder builds RewarderBinding.
          return new RewarderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_rewarders_rewarder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKREWARDSCAPTION2: {
        if ("layout/item_book_rewards_caption_0".equals(tag)) {
          // Id 154 builds ItemBookRewardsCaptionBinding. The tag has no trailing 2, unlike the
          // constant's name.
          return new ItemBookRewardsCaptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_rewards_caption is invalid. Received: " + tag);
      }
      // Id 155: (155 - 1) / 50 = 3.
      case  LAYOUT_ITEMBOOKREWARDSHEADER: {
        if ("layout/item_book_rewards_header_0".equals(tag)) {
          // item_book_rewards_header yields ItemBookRewardsHeaderBindingImpl.
          return new ItemBookRewardsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_rewards_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKREWARDSREWARD2: {
        if ("layout/item_book_rewards_reward_0".equals(tag)) {
          // Id 156 builds ItemBookRewardsRewardBindingImpl.
          return new ItemBookRewardsRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_rewards_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKVERTICAL2: {
        if ("layout-v21/item_book_vertical_0".equals(tag)) {
          // item_book_vertical accepts only layout-v21/item_book_vertical_0. A plain layout/ tag
          // throws below.
          return new ItemBookVerticalBindingV21Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKVERTICALLIBRARY2: {
        // Only the layout-v21 tag is accepted for item_book_vertical_library. It yields
        // ItemBookVerticalLibraryBindingV21Impl, which is separate from ItemBookVerticalBindingV21Impl for item_book_vertical.
        if ("layout-v21/item_book_vertical_library_0".equals(tag)) {
          return new ItemBookVerticalLibraryBindingV21Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_book_vertical_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONLISTDRAWER2: {
        if ("layout/item_collection_list_drawer_0".equals(tag)) {
          // item_collection_list_drawer builds CollectionFilterBinding, a name that does not
          // follow the layout name.
          return new CollectionFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_list_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTS: {
        if ("layout/item_contents_0".equals(tag)) {
          // item_contents yields ItemContentsBindingImpl, while its header yields ItemContentsHeaderBindingImpl.
          // dialog_contents, earlier, uses DialogContentsBindingImpl.
          return new ItemContentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTSHEADER: {
        if ("layout/item_contents_header_0".equals(tag)) {
          // Id 161 builds ItemContentsHeaderBindingImpl.
          return new ItemContentsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contents_header is invalid. Received: " + tag);
      }
      // Id 162: (162 - 1) / 50 = 3.
      case  LAYOUT_ITEMGENRELISTDRAWER2: {
        if ("layout/item_genre_list_drawer_0".equals(tag)) {
          // item_genre_list_drawer yields ItemGenreListDrawerBindingImpl.
          return new ItemGenreListDrawerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_genre_list_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENUGENRE: {
        if ("layout/item_home_menu_genre_0".equals(tag)) {
          // item_home_menu_genre builds GenreMenuItemBinding, while the parent row at id 164
          // builds ItemHomeMenuGenreParentBinding.
          return new GenreMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENUGENREPARENT2: {
        if ("layout/item_home_menu_genre_parent_0".equals(tag)) {
          // Id 164 builds ItemHomeMenuGenreParentBinding.
          return new ItemHomeMenuGenreParentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu_genre_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYAD: {
        if ("layout/item_library_ad_0".equals(tag)) {
          // item_library_ad, id 165, builds ItemLibraryAdBindingImpl.
          return new ItemLibraryAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYBOOK: {
        if ("layout/item_library_book_0".equals(tag)) {
          // item_library_book builds ItemLibraryBookBindingImpl.
          return new ItemLibraryBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYEMPTY: {
        if ("layout/item_library_empty_0".equals(tag)) {
          // Id 167 builds ItemLibraryEmptyBindingImpl.
          return new ItemLibraryEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYEMPTYWITHBUTTON: {
        if ("layout/item_library_empty_with_button_0".equals(tag)) {
          // item_library_empty_with_button builds LibraryEmptyBinding, while item_library_empty
          // just above builds ItemLibraryEmptyBindingImpl.
          return new LibraryEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_empty_with_button is invalid. Received: " + tag);
      }
      // Id 169: (169 - 1) / 50 = 3.
      case  LAYOUT_ITEMLIBRARYRENTALBOOKS: {
        if ("layout/item_library_rental_books_0".equals(tag)) {
          // The four rental-books layouts map to ItemLibraryRentalBooksBindingImpl through ItemLibraryRentalBooksRentedBindingImpl
          // in declaration order. Each class belongs to one layout only.
          return new ItemLibraryRentalBooksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_rental_books is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYRENTALBOOKSEMPTY: {
        if ("layout/item_library_rental_books_empty_0".equals(tag)) {
          // Id 170 builds ItemLibraryRentalBooksEmptyBindingImpl.
          return new ItemLibraryRentalBooksEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_rental_books_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYRENTALBOOKSRENTAL: {
        if ("layout/item_library_rental_books_rental_0".equals(tag)) {
          // Id 171 builds ItemLibraryRentalBooksRentalBindingImpl.
          return new ItemLibraryRentalBooksRentalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_rental_books_rental is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYRENTALBOOKSRENTED: {
        if ("layout/item_library_rental_books_rented_0".equals(tag)) {
          // Id 172 builds ItemLibraryRentalBooksRentedBindingImpl.
          return new ItemLibraryRentalBooksRentedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_library_rental_books_rented is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTBOTTOMINFO: {
        if ("layout/item_list_bottom_info_0".equals(tag)) {
          // item_list_bottom_info builds RetryStatusBinding, while item_list_main_bottom_info,
          // next, builds its own class.
          return new RetryStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_bottom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTMAINBOTTOMINFO2: {
        if ("layout/item_list_main_bottom_info_0".equals(tag)) {
          // Id 174 builds ItemListMainBottomInfoBinding. The tag has no trailing 2, unlike the
          // constant's name.
          return new ItemListMainBottomInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_main_bottom_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNESTINGINDICATOR: {
        if ("layout/item_nesting_indicator_0".equals(tag)) {
          // item_nesting_indicator builds ImageBinding. No other layout in this mapper returns
          // that class.
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nesting_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELIST: {
        if ("layout/item_notice_list_0".equals(tag)) {
          // item_notice_list builds NoticeItemBinding, while item_notice_options_list builds
          // ItemNoticeOptionsListBinding.
          return new NoticeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEOPTIONSLIST2: {
        if ("layout/item_notice_options_list_0".equals(tag)) {
          // Id 177 builds ItemNoticeOptionsListBinding.
          return new ItemNoticeOptionsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_options_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATINGSHEADER2: {
        if ("layout/item_ratings_header_0".equals(tag)) {
          // item_ratings_header builds RankingCloseBinding.
          return new RankingCloseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ratings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATINGSIMPRESSIVERATING: {
        if ("layout/item_ratings_impressive_rating_0".equals(tag)) {
          // item_ratings_impressive_rating builds BookRatingBinding. It is separate from
          // ItemBookDetailsRatingBindingImpl at id 136.
          return new BookRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ratings_impressive_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATINGSIMPRESSIVERATINGTITLE2: {
        if ("layout/item_ratings_impressive_rating_title_0".equals(tag)) {
          // Id 180 builds ItemRatingsImpressiveRatingTitleBinding.
          return new ItemRatingsImpressiveRatingTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ratings_impressive_rating_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATINGSOTHERRATINGSITEM2: {
        if ("layout/item_ratings_other_ratings_item_0".equals(tag)) {
          // item_ratings_other_ratings_item builds BookRankingItemBinding.
          return new BookRankingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ratings_other_ratings_item is invalid. Received: " + tag);
      }
      // Id 182: (182 - 1) / 50 = 3.
      case  LAYOUT_ITEMRATINGSOTHERRATINGSTITLE: {
        if ("layout/item_ratings_other_ratings_title_0".equals(tag)) {
          // item_ratings_other_ratings_title yields ItemRatingsOtherRatingsTitleBindingImpl.
          return new ItemRatingsOtherRatingsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ratings_other_ratings_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCIALNETWORKSLIST: {
        if ("layout/item_social_networks_list_0".equals(tag)) {
          // item_social_networks_list builds SocialNetworkButtonBinding.
          return new SocialNetworkButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_social_networks_list is invalid. Received: " + tag);
      }
      // Id 184: (184 - 1) / 50 = 3.
      case  LAYOUT_ITEMTILEWITHICONANDTITLE: {
        if ("layout/item_tile_with_icon_and_title_0".equals(tag)) {
          // item_tile_with_icon_and_title yields ItemTileWithIconAndTitleBindingImpl, not DialogSyncInfoBindingImpl, which
          // belongs to dialog_sync_info.
          return new ItemTileWithIconAndTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tile_with_icon_and_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGET: {
        if ("layout/item_widget_0".equals(tag)) {
          // item_widget, id 185, builds ItemWidgetBindingImpl.
          return new ItemWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETBETA: {
        if ("layout/item_widget_beta_0".equals(tag)) {
          // item_widget_beta yields MainPageWidgetBinding, while item_widget yields
          // ItemWidgetBindingImpl.
          return new MainPageWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_beta is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETBOOKVIEW: {
        if ("layout/item_widget_book_view_0".equals(tag)) {
          // item_widget_book_view builds BookWidgetBinding.
          return new BookWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_book_view is invalid. Received: " + tag);
      }
      // Id 188: (188 - 1) / 50 = 3.
      case  LAYOUT_LAYOUTADFULLSCREEN: {
        if ("layout/layout_ad_fullscreen_0".equals(tag)) {
          // The two full-screen ad layouts map to LayoutAdFullscreenBindingImpl and LayoutAdFullscreenToReadBindingImpl respectively.
          return new LayoutAdFullscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADFULLSCREENTOREAD: {
        if ("layout/layout_ad_fullscreen_to_read_0".equals(tag)) {
          // Id 189 builds LayoutAdFullscreenToReadBindingImpl.
          return new LayoutAdFullscreenToReadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_fullscreen_to_read is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLANGUAGES: {
        if ("layout/layout_languages_0".equals(tag)) {
          // layout_languages, id 190, builds LayoutLanguagesBinding. It is not the class
          // fragment_language builds at id 92.
          return new LayoutLanguagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWER2: {
        if ("layout/nav_drawer_0".equals(tag)) {
          // nav_drawer (191), nav_drawer_back (192) and nav_drawer_back_top (193) each build their
          // own class.
          return new NavDrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERBACK2: {
        if ("layout/nav_drawer_back_0".equals(tag)) {
          // Id 192 builds NavDrawerBackBinding.
          return new NavDrawerBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_back is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERBACKTOP2: {
        if ("layout/nav_drawer_back_top_0".equals(tag)) {
          // Id 193 builds NavDrawerBackTopBinding.
          return new NavDrawerBackTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_back_top is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          // nav_header_main builds DrawerHeaderBinding, a name that does not follow the layout
          // name.
          return new DrawerHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      // Id 195: (195 - 1) / 50 = 3.
      case  LAYOUT_READERMYBOTTOMMENU: {
        if ("layout/reader_my_bottom_menu_0".equals(tag)) {
          // Callers receive ReaderBottomBarBindingImpl for reader_my_bottom_menu.
          return new ReaderBottomBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reader_my_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          // fragment_login, id 196, builds com.solranex.databinding.AuthFormBinding. The full name
          // is required because the imported AuthFormBinding is the app.databinding class used for
          // fragment_login_password.
          return new com.solranex.databinding.AuthFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINWITHPASSWORD: {
        if ("layout/fragment_login_with_password_0".equals(tag)) {
          // fragment_login_with_password builds com.solranex.databinding.PhoneAuthBinding, and
          // (197 - 1) / 50 = 3 keeps this case in this method.
          return new com.solranex.databinding.PhoneAuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_with_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACEBOOK: {
        if ("layout/dialog_facebook_0".equals(tag)) {
          // The class here comes from a package named binding, not from app.databinding or
          // com.solranex.databinding. It is written in full because nothing imports it.
          return new binding.DialogFacebookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_facebook is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 198, which dispatch by (id - 1) / 50 does not send here.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. A null tag returns 0 before the map is touched. The
   * map itself is built the first time InnerLayoutIdLookup is used, not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The two fragment_my_advert_author tags return the same R.layout id, so this lookup does not
    // reveal the orientation. A tag missing from the map gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids the NullPointerException that auto-unboxing a
    // missing value would throw, so an unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR field id in a one-entry table. Any id other than BR._all returns null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class. Its static block fills sKeys the first time sKeys is accessed, which
   * happens only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // The only entry. BR._all is mapped to its own name, so the one id this mapper can name is
      // that field.
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map. Its keys are the same literal strings the creation methods
   * compare against, so a tag changed in one place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(195);

    static {
      // Each put ties a folder-qualified tag to its R.layout id. The v21 and land entries keep
      // their prefixes, exactly as the views' tags carry them.
      sKeys.put("layout/activity_browser_0", com.solranex.R.layout.activity_browser);
      sKeys.put("layout/activity_main_0", com.solranex.R.layout.activity_main);
      sKeys.put("layout/activity_reader0_0", com.solranex.R.layout.activity_reader0);
      sKeys.put("layout/app_bar_main_0", com.solranex.R.layout.app_bar_main);
      sKeys.put("layout/dialog_access_blocked_0", com.solranex.R.layout.dialog_access_blocked);
      sKeys.put("layout/dialog_ad_loading_0", com.solranex.R.layout.dialog_ad_loading);
      sKeys.put("layout/dialog_ad_loading_failed_0", com.solranex.R.layout.dialog_ad_loading_failed);
      sKeys.put("layout/dialog_ad_no_reward_0", com.solranex.R.layout.dialog_ad_no_reward);
      sKeys.put("layout/dialog_ad_rewarded_0", com.solranex.R.layout.dialog_ad_rewarded);
      sKeys.put("layout/dialog_add_to_library_0", com.solranex.R.layout.dialog_add_to_library);
      sKeys.put("layout/dialog_adult_content_0", com.solranex.R.layout.dialog_adult_content);
      sKeys.put("layout/dialog_audio_large_download_0", com.solranex.R.layout.dialog_audio_large_download);
      sKeys.put("layout/dialog_audio_library_suggestion_0", com.solranex.R.layout.dialog_audio_library_suggestion);
      sKeys.put("layout/dialog_audio_method_selection_0", com.solranex.R.layout.dialog_audio_method_selection);
      sKeys.put("layout/dialog_audio_player_purchase_0", com.solranex.R.layout.dialog_audio_player_purchase);
      sKeys.put("layout/dialog_book_blocked_0", com.solranex.R.layout.dialog_book_blocked);
      sKeys.put("layout/dialog_book_details_author_thank_you_0", com.solranex.R.layout.dialog_book_details_author_thank_you);
      sKeys.put("layout/dialog_book_details_options_0", com.solranex.R.layout.dialog_book_details_options);
      sKeys.put("layout/dialog_book_details_remove_reply_0", com.solranex.R.layout.dialog_book_details_remove_reply);
      sKeys.put("layout/dialog_book_details_temporary_access_0", com.solranex.R.layout.dialog_book_details_temporary_access);
      // The v21 prefix here matches the only tag the case for this layout accepts. A lookup with
      // layout/dialog_book_editing_0 returns 0.
      sKeys.put("layout-v21/dialog_book_editing_0", com.solranex.R.layout.dialog_book_editing);
      sKeys.put("layout/dialog_book_preview2_0", com.solranex.R.layout.dialog_book_preview2);
      sKeys.put("layout/dialog_book_purchase_unavailable_0", com.solranex.R.layout.dialog_book_purchase_unavailable);
      sKeys.put("layout/dialog_booknet_migration_0", com.solranex.R.layout.dialog_booknet_migration);
      sKeys.put("layout/dialog_change_notice_options_0", com.solranex.R.layout.dialog_change_notice_options);
      sKeys.put("layout/dialog_child_user_0", com.solranex.R.layout.dialog_child_user);
      sKeys.put("layout/dialog_complex_error_0", com.solranex.R.layout.dialog_complex_error);
      sKeys.put("layout/dialog_congratulation_0", com.solranex.R.layout.dialog_congratulation);
      sKeys.put("layout/dialog_contents_0", com.solranex.R.layout.dialog_contents);
      sKeys.put("layout-v21/dialog_error_0", com.solranex.R.layout.dialog_error);
      sKeys.put("layout/dialog_finish_rent_0", com.solranex.R.layout.dialog_finish_rent);
      sKeys.put("layout/dialog_full_disk_0", com.solranex.R.layout.dialog_full_disk);
      sKeys.put("layout/dialog_hide_rental_books_widget_0", com.solranex.R.layout.dialog_hide_rental_books_widget);
      sKeys.put("layout/dialog_internet_connection_0", com.solranex.R.layout.dialog_internet_connection);
      sKeys.put("layout/dialog_log_out_0", com.solranex.R.layout.dialog_log_out);
      sKeys.put("layout/dialog_loyalty_discount_notice_0", com.solranex.R.layout.dialog_loyalty_discount_notice);
      sKeys.put("layout/dialog_need_account_0", com.solranex.R.layout.dialog_need_account);
      sKeys.put("layout/dialog_network_error_0", com.solranex.R.layout.dialog_network_error);
      sKeys.put("layout/dialog_new_audio_0", com.solranex.R.layout.dialog_new_audio);
      sKeys.put("layout/dialog_no_login_error_0", com.solranex.R.layout.dialog_no_login_error);
      sKeys.put("layout/dialog_no_pricing_audio_0", com.solranex.R.layout.dialog_no_pricing_audio);
      sKeys.put("layout/dialog_not_available_0", com.solranex.R.layout.dialog_not_available);
      sKeys.put("layout/dialog_not_available_anon_0", com.solranex.R.layout.dialog_not_available_anon);
      sKeys.put("layout/dialog_not_enough_memory_0", com.solranex.R.layout.dialog_not_enough_memory);
      sKeys.put("layout/dialog_not_found_0", com.solranex.R.layout.dialog_not_found);
      sKeys.put("layout/dialog_notice_details_0", com.solranex.R.layout.dialog_notice_details);
      sKeys.put("layout/dialog_notice_settings_reminder_0", com.solranex.R.layout.dialog_notice_settings_reminder);
      sKeys.put("layout/dialog_offline_to_online_0", com.solranex.R.layout.dialog_offline_to_online);
      sKeys.put("layout/dialog_online_books_0", com.solranex.R.layout.dialog_online_books);
      sKeys.put("layout/dialog_online_to_offline_0", com.solranex.R.layout.dialog_online_to_offline);
      sKeys.put("layout/dialog_publishing_0", com.solranex.R.layout.dialog_publishing);
      sKeys.put("layout/dialog_rate_us_0", com.solranex.R.layout.dialog_rate_us);
      sKeys.put("layout/dialog_redirect_to_author_0", com.solranex.R.layout.dialog_redirect_to_author);
      sKeys.put("layout/dialog_redirect_to_search_0", com.solranex.R.layout.dialog_redirect_to_search);
      sKeys.put("layout/dialog_redirect_to_site_0", com.solranex.R.layout.dialog_redirect_to_site);
      sKeys.put("layout/dialog_reply_notification_0", com.solranex.R.layout.dialog_reply_notification);
      sKeys.put("layout/dialog_restore_account_0", com.solranex.R.layout.dialog_restore_account);
      sKeys.put("layout/dialog_russian_language_not_available_0", com.solranex.R.layout.dialog_russian_language_not_available);
      sKeys.put("layout/dialog_scoring_onboarding_0", com.solranex.R.layout.dialog_scoring_onboarding);
      sKeys.put("layout/dialog_search_0", com.solranex.R.layout.dialog_search);
      sKeys.put("layout/dialog_server_unavailable_0", com.solranex.R.layout.dialog_server_unavailable);
      sKeys.put("layout/dialog_should_update_language_0", com.solranex.R.layout.dialog_should_update_language);
      sKeys.put("layout/dialog_sync_info_0", com.solranex.R.layout.dialog_sync_info);
      sKeys.put("layout/dialog_unknown_error_0", com.solranex.R.layout.dialog_unknown_error);
      sKeys.put("layout/dialog_update_app_0", com.solranex.R.layout.dialog_update_app);
      sKeys.put("layout/dialog_update_base_url_0", com.solranex.R.layout.dialog_update_base_url);
      sKeys.put("layout/dialog_update_website_url_0", com.solranex.R.layout.dialog_update_website_url);
      sKeys.put("layout/dialog_wrong_comment_lang_0", com.solranex.R.layout.dialog_wrong_comment_lang);
      sKeys.put("layout/font_spinner_item_0", com.solranex.R.layout.font_spinner_item);
      sKeys.put("layout/fragment_about_app_0", com.solranex.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_agreement_0", com.solranex.R.layout.fragment_agreement);
      sKeys.put("layout/fragment_announcement_0", com.solranex.R.layout.fragment_announcement);
      sKeys.put("layout/fragment_audio_library_0", com.solranex.R.layout.fragment_audio_library);
      sKeys.put("layout/fragment_audio_player_0", com.solranex.R.layout.fragment_audio_player);
      sKeys.put("layout/fragment_audio_player_contents_0", com.solranex.R.layout.fragment_audio_player_contents);
      sKeys.put("layout/fragment_audio_player_playback_speed_0", com.solranex.R.layout.fragment_audio_player_playback_speed);
      sKeys.put("layout/fragment_authors_info_0", com.solranex.R.layout.fragment_authors_info);
      sKeys.put("layout/fragment_book_details3_0", com.solranex.R.layout.fragment_book_details3);
      sKeys.put("layout/fragment_book_rewarders_0", com.solranex.R.layout.fragment_book_rewarders);
      sKeys.put("layout/fragment_book_rewards_after_like_0", com.solranex.R.layout.fragment_book_rewards_after_like);
      sKeys.put("layout/fragment_browser_0", com.solranex.R.layout.fragment_browser);
      sKeys.put("layout/fragment_catalog_0", com.solranex.R.layout.fragment_catalog);
      sKeys.put("layout/fragment_confirm_social_data_0", com.solranex.R.layout.fragment_confirm_social_data);
      sKeys.put("layout/fragment_feed_back_0", com.solranex.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_feed_back_beta_0", com.solranex.R.layout.fragment_feed_back_beta);
      sKeys.put("layout/fragment_filters_0", com.solranex.R.layout.fragment_filters);
      sKeys.put("layout/fragment_home_menu_0", com.solranex.R.layout.fragment_home_menu);
      sKeys.put("layout/fragment_home_menu_about_0", com.solranex.R.layout.fragment_home_menu_about);
      sKeys.put("layout/fragment_home_menu_account_0", com.solranex.R.layout.fragment_home_menu_account);
      sKeys.put("layout/fragment_home_menu_collections_0", com.solranex.R.layout.fragment_home_menu_collections);
      sKeys.put("layout/fragment_home_menu_genres_0", com.solranex.R.layout.fragment_home_menu_genres);
      sKeys.put("layout/fragment_language_0", com.solranex.R.layout.fragment_language);
      sKeys.put("layout/fragment_library_0", com.solranex.R.layout.fragment_library);
      sKeys.put("layout/fragment_library_tab_0", com.solranex.R.layout.fragment_library_tab);
      sKeys.put("layout/fragment_login_password_0", com.solranex.R.layout.fragment_login_password);
      sKeys.put("layout/fragment_main_page_0", com.solranex.R.layout.fragment_main_page);
      sKeys.put("layout/fragment_my_advert_0", com.solranex.R.layout.fragment_my_advert);
      sKeys.put("layout/fragment_my_advert_author_0", com.solranex.R.layout.fragment_my_advert_author);
      // A second key for the same value. A HashMap allows any number of keys to share one value,
      // so both orientations resolve to the one layout id.
      sKeys.put("layout-land/fragment_my_advert_author_0", com.solranex.R.layout.fragment_my_advert_author);
      sKeys.put("layout/fragment_new_book_complaint_0", com.solranex.R.layout.fragment_new_book_complaint);
      sKeys.put("layout/fragment_new_book_complaint_personal_info_0", com.solranex.R.layout.fragment_new_book_complaint_personal_info);
      sKeys.put("layout/fragment_new_book_reply_0", com.solranex.R.layout.fragment_new_book_reply);
      sKeys.put("layout/fragment_notice_recycler_list_0", com.solranex.R.layout.fragment_notice_recycler_list);
      sKeys.put("layout/fragment_notice_settings_0", com.solranex.R.layout.fragment_notice_settings);
      sKeys.put("layout/fragment_onboarding_0", com.solranex.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_page_0", com.solranex.R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_privacy_policy_0", com.solranex.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_ratings_0", com.solranex.R.layout.fragment_ratings);
      sKeys.put("layout/fragment_reader_buy_0", com.solranex.R.layout.fragment_reader_buy);
      sKeys.put("layout/fragment_reader_page_horizontal_0", com.solranex.R.layout.fragment_reader_page_horizontal);
      sKeys.put("layout/fragment_reader_page_vertical_new_0", com.solranex.R.layout.fragment_reader_page_vertical_new);
      sKeys.put("layout/fragment_reader_settings_0", com.solranex.R.layout.fragment_reader_settings);
      sKeys.put("layout/fragment_readers_info_0", com.solranex.R.layout.fragment_readers_info);
      sKeys.put("layout/fragment_recovery_password_0", com.solranex.R.layout.fragment_recovery_password);
      sKeys.put("layout/fragment_scoring_preferences_0", com.solranex.R.layout.fragment_scoring_preferences);
      sKeys.put("layout/fragment_settings_0", com.solranex.R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_0", com.solranex.R.layout.fragment_share);
      sKeys.put("layout/fragment_sign_up_0", com.solranex.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_form_0", com.solranex.R.layout.fragment_sign_up_form);
      sKeys.put("layout/fragment_sms_code_0", com.solranex.R.layout.fragment_sms_code);
      sKeys.put("layout/fragment_startup_0", com.solranex.R.layout.fragment_startup);
      sKeys.put("layout/fragment_wallet_free_recharge_0", com.solranex.R.layout.fragment_wallet_free_recharge);
      sKeys.put("layout/fragment_widget_0", com.solranex.R.layout.fragment_widget);
      sKeys.put("layout/home_genres_item_0", com.solranex.R.layout.home_genres_item);
      sKeys.put("layout/home_genres_subitem_0", com.solranex.R.layout.home_genres_subitem);
      sKeys.put("layout/include_audio_bar_0", com.solranex.R.layout.include_audio_bar);
      sKeys.put("layout/item_ad_inline_0", com.solranex.R.layout.item_ad_inline);
      sKeys.put("layout/item_audio_library_book_0", com.solranex.R.layout.item_audio_library_book);
      sKeys.put("layout/item_audio_library_header_0", com.solranex.R.layout.item_audio_library_header);
      sKeys.put("layout/item_audio_player_contents_audio_0", com.solranex.R.layout.item_audio_player_contents_audio);
      sKeys.put("layout/item_audio_player_speed_value_0", com.solranex.R.layout.item_audio_player_speed_value);
      sKeys.put("layout/item_book_advert_0", com.solranex.R.layout.item_book_advert);
      sKeys.put("layout/item_book_details_annotation_0", com.solranex.R.layout.item_book_details_annotation);
      sKeys.put("layout/item_book_details_buttons_0", com.solranex.R.layout.item_book_details_buttons);
      sKeys.put("layout/item_book_details_header_0", com.solranex.R.layout.item_book_details_header);
      sKeys.put("layout/item_book_details_quote_0", com.solranex.R.layout.item_book_details_quote);
      sKeys.put("layout/item_book_details_rating_0", com.solranex.R.layout.item_book_details_rating);
      sKeys.put("layout/item_book_details_replies_closed_0", com.solranex.R.layout.item_book_details_replies_closed);
      sKeys.put("layout/item_book_details_replies_count_0", com.solranex.R.layout.item_book_details_replies_count);
      sKeys.put("layout/item_book_details_reply_0", com.solranex.R.layout.item_book_details_reply);
      sKeys.put("layout/item_book_details_reply_loading_0", com.solranex.R.layout.item_book_details_reply_loading);
      sKeys.put("layout/item_book_details_tabs_0", com.solranex.R.layout.item_book_details_tabs);
      sKeys.put("layout/item_book_details_tabs_booktrailer_0", com.solranex.R.layout.item_book_details_tabs_booktrailer);
      sKeys.put("layout/item_book_details_tiles_0", com.solranex.R.layout.item_book_details_tiles);
      sKeys.put("layout/item_book_details_tiles_book_0", com.solranex.R.layout.item_book_details_tiles_book);
      sKeys.put("layout/item_book_details_user_0", com.solranex.R.layout.item_book_details_user);
      sKeys.put("layout/item_book_details_widget_book_0", com.solranex.R.layout.item_book_details_widget_book);
      sKeys.put("layout/item_book_details_widgets_0", com.solranex.R.layout.item_book_details_widgets);
      sKeys.put("layout/item_book_details_widgets_widget_0", com.solranex.R.layout.item_book_details_widgets_widget);
      // Like the other v21 entries, this key keeps its folder prefix, so looking up the plain
      // layout/ form of this name yields 0.
      sKeys.put("layout-v21/item_book_horizontal_0", com.solranex.R.layout.item_book_horizontal);
      sKeys.put("layout/item_book_rewarders_header_0", com.solranex.R.layout.item_book_rewarders_header);
      sKeys.put("layout/item_book_rewarders_loading_0", com.solranex.R.layout.item_book_rewarders_loading);
      sKeys.put("layout/item_book_rewarders_purchased_reward_0", com.solranex.R.layout.item_book_rewarders_purchased_reward);
      sKeys.put("layout/item_book_rewarders_rewarder_0", com.solranex.R.layout.item_book_rewarders_rewarder);
      sKeys.put("layout/item_book_rewards_caption_0", com.solranex.R.layout.item_book_rewards_caption);
      sKeys.put("layout/item_book_rewards_header_0", com.solranex.R.layout.item_book_rewards_header);
      sKeys.put("layout/item_book_rewards_reward_0", com.solranex.R.layout.item_book_rewards_reward);
      sKeys.put("layout-v21/item_book_vertical_0", com.solranex.R.layout.item_book_vertical);
      sKeys.put("layout-v21/item_book_vertical_library_0", com.solranex.R.layout.item_book_vertical_library);
      sKeys.put("layout/item_collection_list_drawer_0", com.solranex.R.layout.item_collection_list_drawer);
      sKeys.put("layout/item_contents_0", com.solranex.R.layout.item_contents);
      sKeys.put("layout/item_contents_header_0", com.solranex.R.layout.item_contents_header);
      sKeys.put("layout/item_genre_list_drawer_0", com.solranex.R.layout.item_genre_list_drawer);
      sKeys.put("layout/item_home_menu_genre_0", com.solranex.R.layout.item_home_menu_genre);
      sKeys.put("layout/item_home_menu_genre_parent_0", com.solranex.R.layout.item_home_menu_genre_parent);
      sKeys.put("layout/item_library_ad_0", com.solranex.R.layout.item_library_ad);
      sKeys.put("layout/item_library_book_0", com.solranex.R.layout.item_library_book);
      sKeys.put("layout/item_library_empty_0", com.solranex.R.layout.item_library_empty);
      sKeys.put("layout/item_library_empty_with_button_0", com.solranex.R.layout.item_library_empty_with_button);
      sKeys.put("layout/item_library_rental_books_0", com.solranex.R.layout.item_library_rental_books);
      sKeys.put("layout/item_library_rental_books_empty_0", com.solranex.R.layout.item_library_rental_books_empty);
      sKeys.put("layout/item_library_rental_books_rental_0", com.solranex.R.layout.item_library_rental_books_rental);
      sKeys.put("layout/item_library_rental_books_rented_0", com.solranex.R.layout.item_library_rental_books_rented);
      sKeys.put("layout/item_list_bottom_info_0", com.solranex.R.layout.item_list_bottom_info);
      sKeys.put("layout/item_list_main_bottom_info_0", com.solranex.R.layout.item_list_main_bottom_info);
      sKeys.put("layout/item_nesting_indicator_0", com.solranex.R.layout.item_nesting_indicator);
      sKeys.put("layout/item_notice_list_0", com.solranex.R.layout.item_notice_list);
      sKeys.put("layout/item_notice_options_list_0", com.solranex.R.layout.item_notice_options_list);
      sKeys.put("layout/item_ratings_header_0", com.solranex.R.layout.item_ratings_header);
      sKeys.put("layout/item_ratings_impressive_rating_0", com.solranex.R.layout.item_ratings_impressive_rating);
      sKeys.put("layout/item_ratings_impressive_rating_title_0", com.solranex.R.layout.item_ratings_impressive_rating_title);
      sKeys.put("layout/item_ratings_other_ratings_item_0", com.solranex.R.layout.item_ratings_other_ratings_item);
      sKeys.put("layout/item_ratings_other_ratings_title_0", com.solranex.R.layout.item_ratings_other_ratings_title);
      sKeys.put("layout/item_social_networks_list_0", com.solranex.R.layout.item_social_networks_list);
      sKeys.put("layout/item_tile_with_icon_and_title_0", com.solranex.R.layout.item_tile_with_icon_and_title);
      sKeys.put("layout/item_widget_0", com.solranex.R.layout.item_widget);
      sKeys.put("layout/item_widget_beta_0", com.solranex.R.layout.item_widget_beta);
      sKeys.put("layout/item_widget_book_view_0", com.solranex.R.layout.item_widget_book_view);
      sKeys.put("layout/layout_ad_fullscreen_0", com.solranex.R.layout.layout_ad_fullscreen);
      sKeys.put("layout/layout_ad_fullscreen_to_read_0", com.solranex.R.layout.layout_ad_fullscreen_to_read);
      sKeys.put("layout/layout_languages_0", com.solranex.R.layout.layout_languages);
      sKeys.put("layout/nav_drawer_0", com.solranex.R.layout.nav_drawer);
      sKeys.put("layout/nav_drawer_back_0", com.solranex.R.layout.nav_drawer_back);
      sKeys.put("layout/nav_drawer_back_top_0", com.solranex.R.layout.nav_drawer_back_top);
      sKeys.put("layout/nav_header_main_0", com.solranex.R.layout.nav_header_main);
      sKeys.put("layout/reader_my_bottom_menu_0", com.solranex.R.layout.reader_my_bottom_menu);
      sKeys.put("layout/fragment_login_0", com.solranex.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_with_password_0", com.solranex.R.layout.fragment_login_with_password);
      sKeys.put("layout/dialog_facebook_0", com.solranex.R.layout.dialog_facebook);
    }
  }

  /**
   * Builds a fresh one-element list on every call, holding a new mapper from the library's base
   * adapters module. This class keeps no reference to either object.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // layoutId is the platform R.layout value. For R.layout.dialog_finish_rent the table gives 31,
    // while an id never registered gives 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It holds the folder-qualified layout name that the
      // creation methods compare against.
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated without its binding tag fails here with RuntimeException, before
        // dispatch, instead of with an IllegalArgumentException from a case.
        throw new RuntimeException("view must have a tag");
      }
      // each creation method handles a block of 50 ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          // The dense id, not layoutId, is passed on, because the cases switch on the LAYOUT_
          // constants.
          return createBindingsFirst(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingsSecond(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingsThird(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingsFourth(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutIds has no entry for layoutId, so the result is null rather than an
    // exception.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag there throws RuntimeException, as in
      // the single-view method, while the later views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
