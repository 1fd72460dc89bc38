/*
 * Holds the app's fixed values in one static-only class: self-named keys, store product
 * identifiers for per-exam purchases and for the all-exams subscription, store link prefixes,
 * readable event labels and a few short Unicode escape strings. The only logic is
 * getPaymentProductIds, which builds the per-exam product list on its first call and hands back
 * that same list on every later call. getSubscriptionProductId returns the subscription
 * identifier, which is kept apart from that list. Apart from the cached list, every value is a
 * compile-time constant.
 */
package com.dorvolia.cosmetology;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * Unlike the key constants further down, the value is not the constant's own name, so renaming
     * the constant leaves the stored text unchanged.
     */
    public static final String DATABASE_JSON_NAME = "DataBase";

    public static final String DATABASE_KEY = "DATABASE_KEY";

    /**
     * The two literals are joined at compile time into one constant string; the second literal
     * starts with a dot, so the pieces meet with exactly one separator. This id is not added to
     * getPaymentProductIds and is reached through getSubscriptionProductId or directly, since it
     * is public.
     */
    public static final String SUBSCRIPTION_ALL_EXAMS_PRODUCT_ID = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.allexams";

    /**
     * Public, unlike the other per-exam ids, so code outside this class can name it directly; it
     * is also the second entry in the list that getPaymentProductIds builds.
     */
    public static final String PAYMENT_EXAM_INFECTION_CONTROL = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.infectioncontrol.1";

    /**
     * Private, like the rest of the per-exam ids, so it can only be reached through
     * getPaymentProductIds. Each per-exam id follows the pattern prefix + ".cosmetology.exam." +
     * topic + ".1"; for this one the topic is anatomyandphysiology.
     */
    private static final String PAYMENT_EXAM_ANATOMY_AND_PHYSIOLOGY = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.anatomyandphysiology.1";

    private static final String PAYMENT_EXAM_ELECTRICITY = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.electricity.1";

    private static final String PAYMENT_EXAM_CHEMISTRY = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.chemistry.1";

    private static final String PAYMENT_EXAM_MASSAGE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.massage.1";

    private static final String PAYMENT_EXAM_HAIR_STRUCTURE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.hairstructure.1";

    private static final String PAYMENT_EXAM_HAIR_PATTERNS_DISORDER_AND_DISEASES = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.hairpatternsdisordersanddiseases.1";

    private static final String PAYMENT_EXAM_SCALPCARE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.scalpcare.1";

    private static final String PAYMENT_EXAM_CHEMICAL_TEXTURE_PERMING = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.chemicaltextureperming.1";

    private static final String PAYMENT_EXAM_CHEMICAL_TEXTURE_RELAXING = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.chemicaltexturerelaxing.1";

    private static final String PAYMENT_EXAM_HAIR_DESIGN = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.hairdesign.1";

    private static final String PAYMENT_EXAM_HAIR_STYLING = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.hairstyling.1";

    private static final String PAYMENT_EXAM_HAIR_COLOR = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.haircolor.1";

    private static final String PAYMENT_EXAM_HAIR_CUTTING = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.haircutting.1";

    private static final String PAYMENT_EXAM_WIGSHAIR_ADDITIONS = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.wigshairadditions.1";

    /**
     * The constant name is spelled differently from the topic in its value (skinstructure), so a
     * search by the id text will not find this name.
     */
    private static final String PAYMENT_EXAM_SKING_SCTRUCTURE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.skinstructure.1";

    private static final String PAYMENT_EXAM_SKIN_DISORDERS = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.skindisorders.1";

    private static final String PAYMENT_EXAM_HAIR_REMOVAL = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.hairremoval.1";

    private static final String PAYMENT_EXAM_FACIALS = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.facials.1";

    private static final String PAYMENT_EXAM_MAKEUP = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.makeup.1";

    private static final String PAYMENT_EXAM_NAIL_SCTRUCTURE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.nailstructure.1";

    private static final String PAYMENT_EXAM_NAIL_DISORDERS = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.naildisorders.1";

    private static final String PAYMENT_EXAM_MANICURING_AND_PEDICURING = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.manicuringandpedicuring.1";

    private static final String PAYMENT_EXAM_NAIL_ENHANCEMENTS = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.nailenhancements.1";

    private static final String PAYMENT_EXAM_SALON_OWNERSHIP_BUSINESS = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.salonownershipbusiness.1";

    private static final String PAYMENT_EXAM_ON_THE_JOB = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.onthejob.1";

    /**
     * The seven state-board ids add ".newtier" after ".1", so a check that matches ids by a
     * trailing ".1" matches the per-topic exams but none of these seven.
     */
    private static final String PAYMENT_EXAM_STATE_BOARD_ONE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.stateboardone.1.newtier";

    private static final String PAYMENT_EXAM_STATE_BOARD_TWO = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.stateboardtwo.1.newtier";

    private static final String PAYMENT_EXAM_STATE_BOARD_THREE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.stateboardthree.1.newtier";

    private static final String PAYMENT_EXAM_STATE_BOARD_FOUR = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.stateboardfour.1.newtier";

    private static final String PAYMENT_EXAM_STATE_BOARD_FIVE = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.stateboardfive.1.newtier";

    private static final String PAYMENT_EXAM_STATE_BOARD_SIX = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.stateboardsix.1.newtier";

    private static final String PAYMENT_EXAM_STATE_BOARD_SEVEN = "com.cosmetologypracticeexamcenter.cosmetology"
            + ".cosmetology.exam.stateboardseven.1.newtier";

    /**
     * Null until the first call to getPaymentProductIds and holds the same list for the rest of
     * the process afterwards.
     */
    private static List<String> productIds;

    /**
     * Builds the list of per-exam product ids on the first call and then returns that same
     * instance on every call, so an add or remove made by one caller shows up for every later
     * caller. The list holds 33 ids and leaves out the subscription id.
     */
    public static List<String> getPaymentProductIds() {
        // The null check is the only guard, so the list is filled exactly once per process under
        // single-threaded use.
        if (productIds == null) {
            productIds = new ArrayList<>();
            // The list order differs from the declaration order: anatomy and physiology comes
            // first and infection control second. Code that picks an id by its position in this
            // list depends on that order.
            productIds.add(PAYMENT_EXAM_ANATOMY_AND_PHYSIOLOGY);
            productIds.add(PAYMENT_EXAM_INFECTION_CONTROL);
            productIds.add(PAYMENT_EXAM_ELECTRICITY);
            productIds.add(PAYMENT_EXAM_CHEMISTRY);
            productIds.add(PAYMENT_EXAM_MASSAGE);
            productIds.add(PAYMENT_EXAM_HAIR_STRUCTURE);
            productIds.add(PAYMENT_EXAM_HAIR_PATTERNS_DISORDER_AND_DISEASES);
            productIds.add(PAYMENT_EXAM_SCALPCARE);
            productIds.add(PAYMENT_EXAM_CHEMICAL_TEXTURE_PERMING);
            productIds.add(PAYMENT_EXAM_CHEMICAL_TEXTURE_RELAXING);
            productIds.add(PAYMENT_EXAM_HAIR_DESIGN);
            productIds.add(PAYMENT_EXAM_HAIR_STYLING);
            productIds.add(PAYMENT_EXAM_HAIR_COLOR);
            productIds.add(PAYMENT_EXAM_HAIR_CUTTING);
            productIds.add(PAYMENT_EXAM_WIGSHAIR_ADDITIONS);
            productIds.add(PAYMENT_EXAM_SKING_SCTRUCTURE);
            productIds.add(PAYMENT_EXAM_SKIN_DISORDERS);
            productIds.add(PAYMENT_EXAM_HAIR_REMOVAL);
            productIds.add(PAYMENT_EXAM_FACIALS);
            productIds.add(PAYMENT_EXAM_MAKEUP);
            productIds.add(PAYMENT_EXAM_NAIL_SCTRUCTURE);
            productIds.add(PAYMENT_EXAM_NAIL_DISORDERS);
            productIds.add(PAYMENT_EXAM_MANICURING_AND_PEDICURING);
            productIds.add(PAYMENT_EXAM_NAIL_ENHANCEMENTS);
            productIds.add(PAYMENT_EXAM_SALON_OWNERSHIP_BUSINESS);
            productIds.add(PAYMENT_EXAM_ON_THE_JOB);
            // The seven state-board ids are added last, at positions 26 to 32 counting from zero,
            // after the 26 per-topic ids.
            productIds.add(PAYMENT_EXAM_STATE_BOARD_ONE);
            productIds.add(PAYMENT_EXAM_STATE_BOARD_TWO);
            productIds.add(PAYMENT_EXAM_STATE_BOARD_THREE);
            productIds.add(PAYMENT_EXAM_STATE_BOARD_FOUR);
            productIds.add(PAYMENT_EXAM_STATE_BOARD_FIVE);
            productIds.add(PAYMENT_EXAM_STATE_BOARD_SIX);
            productIds.add(PAYMENT_EXAM_STATE_BOARD_SEVEN);
        }

        // Returns the cached instance itself, not a copy.
        return productIds;
    }

    /**
     * Gives the all-exams subscription id through a method, alongside getPaymentProductIds,
     * instead of requiring callers to read the constant.
     */
    public static String getSubscriptionProductId() {
        return SUBSCRIPTION_ALL_EXAMS_PRODUCT_ID;
    }

    /**
     * Ends with "id=", so the caller appends a package name; for example, adding getPackageName()
     * gives the web page for this app's own listing.
     */
    public static final String GOOGLE_PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
    /**
     * Same store listing in the market URI scheme, which Android hands to the installed store app
     * instead of a browser; the caller appends a package name as with the web prefix.
     */
    public static final String GOOGLE_PLAY_STORE_MARKET_URL_PREFIX = "market://details?id=";

    public static final int WRONG_QUESTIONS_EXAM_REMOTE_ID = -2;

    /**
     * The value repeats the constant's own name, the pattern that the key constants in this block
     * follow. Because names in a class are unique, each such value is unique as well, as long as
     * the pattern is kept.
     */
    public static final String WRONG_QUESTIONS = "WRONG_QUESTIONS";

    public static final String APP_OPENED_FIRST_TIME = "APP_OPENED_FIRST_TIME";

    public static final int NOTIFICATION_TIME_DAY = 18;

    public static final String NOTIFICATION_SERVICE_TAG = "NOTIFICATION_SERVICE_TAG";

    public static final String NOTIFICATION_LAST_SHOWED_TIME = "NOTIFICATION_LAST_SHOWED_TIME";

    public static final String EXPLANATION_DIALOG_KEY = "EXPLANATION_DIALOG_KEY";

    /**
     * A short fixed value that is not the constant's name; changing it changes the identifier
     * itself.
     */
    public static final String OREO_NOTIFICATION_CHANNEL = "Oreo";

    public static final String SHOW_NOTIFICATION_ICON = "SHOW_NOTIFICATION_ICON";

    public static final String NOTIFICATION_PRESSED = "NOTIFICATION_PRESSED";

    public static final String NOTIFICATION_KEY = "NOTIFICATION_KEY";

    public static final String PROMOTION_BANNER_VISIBILITY = "PROMOTION_BANNER_VISIBILITY";

    public static final String NOTIFICATION_FROM_BANNER_DISABLED = "NOTIFICATION_FROM_BANNER_DISABLED";

    public static final String FIRST_TIME_IN_APP = "FIRST_TIME_IN_APP";

    /**
     * Another self-named key; like the others, its text must stay unchanged for anything stored
     * under the old value to still match.
     */
    public static final String DATABASE_JSON_LAST_VERSION = "DATABASE_JSON_LAST_VERSION";

    /**
     * From here the event constants hold human-readable phrases. The text is the label itself, so
     * rewording a phrase yields a different label rather than renaming the constant.
     */
    public static final String EVENT_APP_LAUNCH = "App Launch";

    public static final String EVENT_OPENED_EXPLANATION = "Opened Explanation";

    public static final String EVENT_CLOSED_EXPLANATION = "Closed Explanation";

    public static final String EVENT_EXAM_OPENED = "Opened Exam";

    public static final String EVENT_EXAM_CLICKED_RIGHT_ANSWER = "Clicked The Right Answer";

    public static final String EVENT_EXAM_CLICKED_WRONG_ANSWER = "Clicked The Wrong Answer";

    public static final String EVENT_EXAM_DYNAMIC_TEST = "Opened Dynamic Test";

    public static final String EVENT_EXAM_OPENED_FREE_TEST = "Opened Free Test";

    public static final String EVENT_EXAM_CLICKED_PREVIOUS = "Previous Clicked";

    public static final String EVENT_EXAM_CLICKED_NEXT = "Clicked Next";

    public static final String EVENT_EXAM_CLICKED_ANSWER = "Clicked Answer";

    public static final String EVENT_EXAM_PURCHASED = "Purchased Exam";

    public static final String EVENT_EXAM_PURCHASE_CANCELED = "Cancel Purchase";

    public static final String EVENT_EXAM_FINISH = "Finish Exam";

    public static final String EVENT_EXAM_RESET = "Reset Exam";

    public static final String EVENT_CLICKED_ON_TERMS_AND_CONDITIONS = "Clicked On Terms & Conditions";

    /**
     * The only label that ends in ": ", so it reads as a prefix with detail appended, e.g.
     * EVENT_ERROR + message gives "ERROR: " followed by that message.
     */
    public static final String EVENT_ERROR = "ERROR: ";

    /**
     * The subscription labels from here to 241 are separate strings from the purchase labels
     * above. A purchase and a subscription event never share text.
     */
    public static final String EVENT_CANCEL_MONTHLY_SUBSCRIPTION = "Cancel Monthly Subscription";

    public static final String EVENT_CANNOT_PERFORME_IN_APP_PURCHASE = "Cannot perform In App Purchases";

    public static final String EVENT_CLICK_ON_RESTORE_IN_APP_PURCHASE = "Click On Restore In App Purchases";

    public static final String EVENT_NEW_MONTHLY_SUBSCRIPTION = "New Monthly Subscription";

    public static final String EVENT_PURCHASED_MONTHLY_SUBSCRIPTION = "Purchased Monthly Subscription";

    public static final String EVENT_RENEW_MONTHLY_SUBSCRITPION = "Renew Monthly Subscription";

    public static final String EVENT_CLICKED_ON_SUBSCRIPTION_BANNER = "Clicked On Subscription Banner";

    public static final String EVENT_REMOVED_SUBSCRIPTION_VIEW = "Removed Subscription View";

    /**
     * Its text differs from EVENT_APP_LAUNCH, so the two are distinct labels even though both
     * describe the app starting.
     */
    public static final String EVENT_OPENED_APP = "Opened App";

    public static final String EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_NOT_REALLY = "Clicked 'Enjoying Cosmetology Exam Center?->Not really'";

    public static final String EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_YES = "Clicked 'Enjoying Cosmetology Exam Center?->Yes!'";

    public static final String EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_NO_THANKS = "Clicked Would you mind giving us feedback?->No, thanks'";

    public static final String EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_OK_SURE = "Clicked Would you mind giving us feedback?->Ok, sure'";

    public static final String EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_NO_THANKS = "Clicked 'How about a rating in the App Store then? -> No, thanks'";

    public static final String EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_OK_SURE = "Clicked 'How about a rating in the App Store then? -> Ok, sure'";

    public static final String EVENT_SAW_ENJOYING_COSMETOLOGY_EXAM_CENTER = "Saw 'Enjoying Cosmetology Exam Center?'";

    public static final String EVENT_SAW_HOW_ABOUT_A_RATING_IN_STORE = "Saw 'How about a rating in the App Store then?'";

    /**
     * Not the same text as EVENT_CLICK_ON_RESTORE_PURCHASE or
     * EVENT_CLICK_ON_RESTORE_IN_APP_PURCHASE: one records the outcome, the other two record the
     * tap.
     */
    public static final String EVENT_PURCHASE_RESTORED = "Purchases restored";

    /**
     * The three "Finished" labels differ only in the word before "exam", so each exam kind gets
     * its own label.
     */
    public static final String EVENT_FINISHED_DYNAMIC_EXAM = "Finished dynamic exam";

    public static final String EVENT_FINISHED_FREE_EXAM = "Finished free exam";

    public static final String EVENT_FINISHED_PAID_EXAM = "Finished paid exam";

    public static final String EVENT_OPENED_DYNAMIC_TEST_INTRODUCTION = "Opened Dynamic Test Introduction";

    public static final String EVENT_OPENED_PAID_EXAM = "Opened paid exam";

    public static final String EVENT_SHARE_APP_CANCELLED = "Share app cancelled";

    public static final String EVENT_SHARE_APP_MESSAGE_SENT = "Share app message sent";

    public static final String EVENT_SAW_WOULD_YOU_MIND_GIVING_US_FEEDBACK = "Saw 'Would you mind giving us feedback?'";

    /**
     * Differs from EVENT_CLICK_ON_RESTORE_IN_APP_PURCHASE only in wording and capitalisation;
     * String.equals is case-sensitive, so the two never compare equal.
     */
    public static final String EVENT_CLICK_ON_RESTORE_PURCHASE = "Click on Restore Purchases";

    public static final String EVENT_CLICK_ON_SEND_FEEDBACK = "Clicked On Send Feedback";

    /**
     * The For Schools labels from here to 295 split into a click, a sent email and a screen entry,
     * each with its own text.
     */
    public static final String EVENT_CLICK_ON_FOR_SCHOOL_EMAIL = "Clicked On For Schools Email";

    public static final String EVENT_SENT_FEEDBACK_EMAIL = "Sent Feedback Email";

    public static final String EVENT_SENT_FOR_SCHOOL_EMAIL = "Sent For Schools Email";

    public static final String EVENT_ENTER_ABOUT_US_SCREEN = "Enter About Us Screen";

    public static final String EVENT_ENTER_ABOUT_AUTHOR_SCREEN = "Enter About The Author Screen";

    public static final String EVENT_ENTER_FOR_SCHOOLS_SCREEN = "Enter For Schools Screen";

    public static final String BLOWING_KISS_FACE = "\uD83D\uDE18";

    public static final String CLAPPING_HAND = "\uD83D\uDC4F";

    public static final String GLOWING_STAR = "\uD83C\uDF1F";

    public static final String HUNDRED_NUMBER = "\uD83D\uDCAF";

    public static final String SPARKLING_HEART = "\uD83D\uDC96";

    public static final String SMILING_FACE_WITH_SUN_GLASS = "\uD83D\uDE0E";

    public static final String TWO_HEARTS = "\uD83D\uDC95";

    public static final String NERD_FACE = "\uD83D\uDE07";

    /**
     * Labels from here on mix "Clicked on" and "Clicked On" capitalisation. Matching must use the
     * exact text of each constant.
     */
    public static final String EVENT_CLICKED_ON_TAKE_ME_TO_APP_STORE = "Clicked on Take Me To The App Store";

    public static final String EVENT_CLICKED_ON_SHARE_APP_ICON = "Clicked on share app icon";

    public static final String EVENT_CLICKED_ON_SUBSCRIPTION_ACTIVATION_BUTTON = "Clicked on Subscription activation button";
    public static final String EVENT_CLICKED_ON_MORE_EXAMS_FROM_QUESTIONS_OF_THE_DAY_SCREEN = "Clicked on more exams from question of the day screen";
    public static final String EVENT_CLICKED_ON_THE_RIGHT_QUESTION_OF_THE_DAY_ASNWER = "Clicked on the right question of the day answer";
    public static final String EVENT_CLICKED_ON_THE_WRONG_QUESTION_OF_THE_DAY_ASNWER = "Clicked on the wrong question of the day answer";
    public static final String EVENT_CLICKED_ON_QUESTIONS_OF_THE_DAY_EXPLANATION = "Clicked on question of the day explanation";
    /**
     * Distinct from EVENT_OPENED_QUESTION_OF_THE_DAY_FROM_NOTIFICATION at the end of the class;
     * the two phrases share no text and are separate labels.
     */
    public static final String EVENT_CLICKED_ON_DAILY_QUESTION_NOTIFICATION = "Clicked On Daily Question Notification";
    public static final String EVENT_ENTER_QUESTION_OF_THE_DAY_SCREEN_FROM_MENU = "Enter Question Of The Day Screen From Menu";
    public static final String EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_BANNER = "Clicked on question of the day banner";
    /**
     * Separate text from EVENT_APP_LAUNCH, so a first launch has its own label distinct from the
     * general launch label.
     */
    public static final String EVENT_APP_LAUNCH_FIRST_TIME = "App Launch For The First Time";
    public static final String EVENT_CLICKED_ON_A_QUESTION_OF_THE_DAY_ANSWER = "Clicked on a question of the day answer";
    public static final String EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_ACTIVATION_BUTTON = "Clicked on question of the day activation button";
    /**
     * Paired with the next constant; the two phrases differ only in "On" and "Off".
     */
    public static final String EVENT_TURN_ON_APP_LEVEL_QUESTION_OF_THE_DAY_NOTIFICATION_FROM_SETTINGS_SCREEN = "Turned On App Level Question Of The Day Notification From Settings Screen";
    public static final String EVENT_TURN_OFF_APP_LEVEL_QUESTION_OF_THE_DAY_NOTIFICATION_FROM_SETTINGS_SCREEN = "Turned Off App Level Question Of The Day Notification From Settings Screen";
    public static final String EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_SETTINGS = "Clicked on question of the day settings";
    /**
     * The last label in the class; a new event constant needs text that no other constant here
     * already uses, or the two become indistinguishable.
     */
    public static final String EVENT_OPENED_QUESTION_OF_THE_DAY_FROM_NOTIFICATION = "Opened question of the day from notification";
}
