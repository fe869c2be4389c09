/*
 * Turns a task's status, tracker or priority string into the look of a TextView badge: a solid
 * background colour or a border drawable, a text colour and, for two statuses, a replacement
 * label. Every helper in DefaultImpls follows one path: an empty string hides the badge, otherwise
 * the raw string is shown, lower-cased with Locale.ROOT and matched in a switch that picks
 * resource ids, with a default branch for any other value. The ids are resolved with the
 * theme-aware Resources.getColor on API 23 and above and the one-argument form below it, and an
 * exception in that block falls back to ContextCompat.getColor on the same ids. Matching is exact,
 * so a value with extra spaces or another spelling reaches the default branch. The helpers keep no
 * state, but a later call on the same view overwrites what an earlier one set.
 */
package app.tasks.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import wms54.android.R;

public interface TaskStyled {

    /**
     * Each static helper takes a TaskStyled first, then the string to style, the target TextView
     * and a Context, and the border variants add an optional Spinner. The string must not be null,
     * because each helper begins by calling equals on it.
     */
    final class DefaultImpls {

        // Associe une couleur de fond, une couleur de texte et parfois un libellé à un statut
        public static void applyStatusColor(TaskStyled taskStyled, String status, TextView icon, Context context) {

            // Stays empty except for the test and review statuses; empty means the raw status text
            // set below is kept.
            String textLabel = "";

            if (!status.equals("")) {
                // The raw status is shown before matching, so an unknown value still appears as
                // given.
                icon.setText(status);

                String statusLower = status.toLowerCase(Locale.ROOT);
                // Every branch reassigns textRes, and every branch reassigns colorRes except the
                // two deploy statuses, which keep this background.
                int colorRes = R.color.common_ui_deploy; // fallback
                int textRes = R.color.common_ui_orange;   // fallback

                switch (statusLower) {
                    // Apart from the new branch, the Cyrillic names have branches of their own,
                    // with colour pairs that no Latin branch uses.
                    case
                            "backlog", "closed":

                        colorRes = R.color.common_ui_gray;
                        textRes = R.color.common_ui_white;

                        break;

                    case "закрытый":
                        colorRes = R.color.common_ui_closed;
                        textRes = R.color.common_ui_blue;
                        break;

                    case "rejected":
                        colorRes = R.color.common_ui_avatar_32;
                        textRes = R.color.common_ui_red;
                        break;

                    case
                            "new", "новый":

                        colorRes = R.color.common_ui_new;
                        textRes = R.color.common_ui_orange;
                        break;

                    case "discussion":
                        colorRes = R.color.common_ui_avatar_1;
                        textRes = R.color.common_ui_closed;
                        break;

                    case
                            "created", "developing", "in progress":

                        colorRes = R.color.common_ui_develop;
                        textRes = R.color.common_ui_white;
                        break;

                    case "выполняется":
                        colorRes = R.color.common_ui_in_progress;
                        textRes = R.color.common_ui_blue;
                        break;

                    // Worked example: "Deployed" lower-cases to "deployed" and lands here. It
                    // keeps the common_ui_deploy background from the initial value and gets white
                    // text.
                    case "ready for deploy":
                    case "deployed":
                        textRes = R.color.common_ui_white;
                        break;

                    case "на рассмотрении":
                        colorRes = R.color.common_ui_resolved;
                        textRes = R.color.common_ui_green;
                        break;

                    case "testing", "fixing", "bugs":
                        colorRes = R.color.common_ui_test;
                        textRes = R.color.common_ui_white;
                        break;

                    case "тестирование":
                        colorRes = R.color.common_ui_ready_for_test;
                        textRes = R.color.common_ui_blue;
                        break;

                    // Only this branch and review set a label; the badge then reads the label
                    // instead of the raw status.
                    case "test":

                        textLabel = "Ready for test";
                        colorRes = R.color.common_ui_test;
                        textRes = R.color.common_ui_white;
                        break;

                    case "review":

                        textLabel = "Ready for review";
                        colorRes = R.color.common_ui_develop;
                        textRes = R.color.common_ui_white;
                        break;

                    // Anything unmatched, including other Cyrillic text, gets a brand-blue
                    // background and white text.
                    default:
                        colorRes = R.color.common_ui_brand_blue;
                        textRes = R.color.common_ui_white;
                        break;
                }

                try {
                    // Resources.getColor(int, Theme) exists from API 23; below that the
                    // one-argument form is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        icon.setBackgroundColor(context.getResources().getColor(colorRes, context.getTheme()));
                        icon.setTextColor(context.getResources().getColor(textRes, context.getTheme()));
                    } else {
                        icon.setBackgroundColor(context.getResources().getColor(colorRes));
                        icon.setTextColor(context.getResources().getColor(textRes));
                    }
                    // The label is set only after both colours were applied without an exception;
                    // if the block throws, the catch restyles the badge but leaves the raw status
                    // text.
                    if (!textLabel.equals("")) icon.setText(textLabel);
                } catch (Exception ex) {
                    // fallback
                    icon.setBackgroundColor(ContextCompat.getColor(context, colorRes));
                    icon.setTextColor(ContextCompat.getColor(context, textRes));
                }

            } else {
                // GONE removes the badge from the layout rather than leaving an empty coloured
                // box.
                icon.setVisibility(View.GONE);
            }
        }

        // Associe une bordure, une couleur de texte et parfois un libellé à un statut
        public static void applyStatusBorderAndLabel(TaskStyled taskStyled, String status, TextView icon, Context context, Spinner taskSpinner) {

            String statusLower = null;

            if (!status.equals("")) {
                icon.setText(status);

                statusLower = status.toLowerCase(Locale.ROOT);

                // Every branch reassigns colorRes, while borderRes keeps this colour id only for
                // the new statuses, so their background is a plain colour.
                int colorRes = R.color.common_ui_deploy;
                int borderRes = R.color.common_ui_new;
                String textLabel = "";

                switch (statusLower) {
                    // Here borderRes holds a drawable id, while some other branches hold a colour
                    // id; both kinds go through getDrawable below.
                    case "closed", "backlog":

                        textLabel = "";
                        borderRes = R.drawable.common_ui_border_other;
                        colorRes = R.color.common_ui_gray;
                        break;

                    case "закрытый":

                        textLabel = "";
                        borderRes = R.color.common_ui_closed;
                        colorRes = R.color.common_ui_blue;
                        break;

                    // Worked example: "NEW" lower-cases to "new", keeps the initial common_ui_new
                    // background and gets orange text.
                    case "new", "новый":

                        textLabel = "";
                        colorRes = R.color.common_ui_orange;
                        break;

                    case "rejected":

                        textLabel = "";
                        borderRes = R.drawable.common_ui_border_deploying;
                        colorRes = R.color.common_ui_red;
                        break;

                    case "на рассмотрении":
                        textLabel = "";
                        borderRes = R.color.common_ui_resolved;
                        colorRes = R.color.common_ui_green;
                        break;

                    case "discussion":

                        textLabel = "";

                        borderRes = R.drawable.common_ui_border_deploying;
                        colorRes = R.color.common_ui_closed;
                        break;

                    case "ready for deploy", "deployed":

                        textLabel = "";
                        borderRes = R.drawable.common_ui_border_deploying;
                        colorRes = R.color.common_ui_deploy;

                        break;

                    case "выполняется":

                        textLabel = "";
                        borderRes = R.color.common_ui_in_progress;
                        colorRes = R.color.common_ui_blue;
                        break;

                    case "created", "in progress", "developing":

                        textLabel = "";
                        borderRes = R.drawable.common_ui_border_developing;
                        colorRes = R.color.common_ui_develop;
                        break;

                    case "testing", "fixing", "bugs":

                        textLabel = "";
                        borderRes = R.drawable.common_ui_border_testing;
                        colorRes = R.color.common_ui_test;
                        break;

                    case "тестирование":

                        textLabel = "";
                        borderRes = R.color.common_ui_ready_for_test;
                        colorRes = R.color.common_ui_blue;
                        break;

                    // Only review and test replace the shown text. Review keeps the border and
                    // text colour of the created group, and test keeps those of the testing group.
                    case "review":

                        textLabel = "Ready for review";
                        borderRes = R.drawable.common_ui_border_developing;
                        colorRes = R.color.common_ui_develop;
                        break;

                    case "test":

                        textLabel = "Ready for test";
                        borderRes = R.drawable.common_ui_border_testing;
                        colorRes = R.color.common_ui_test;

                        break;

                    // Unmatched values get a brand-blue background with white text, the same pair
                    // as the default of applyStatusColor.
                    default:

                        textLabel = "";
                        borderRes = R.color.common_ui_brand_blue;
                        colorRes = R.color.common_ui_white;
                        break;
                }

                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // getDrawable receives whichever id the switch chose, drawable or colour,
                        // and the result replaces the whole background.
                        icon.setBackground(ContextCompat.getDrawable(context, borderRes));
                        icon.setTextColor(context.getResources().getColor(colorRes, context.getTheme())); // API >= 23
                        // When a Spinner with a background is passed, that drawable is tinted with
                        // the text colour; SRC_ATOP paints the colour only over the drawable's
                        // non-transparent pixels, so its shape is kept.
                        if (taskSpinner != null) {
                            Drawable background = taskSpinner.getBackground();
                            if (background != null) {
                                background.setColorFilter(
                                        context.getResources().getColor(colorRes, context.getTheme()),
                                        PorterDuff.Mode.SRC_ATOP);
                            }
                        }

                    } else {
                        // Below API 23 the Spinner is left untinted.
                        icon.setBackground(ContextCompat.getDrawable(context, borderRes));
                        icon.setTextColor(context.getResources().getColor(colorRes)); // API < 23
                    }

                    if (!textLabel.equals("")) icon.setText(textLabel);

                } catch (Exception ex) {
                    // The fallback treats both ids as colours and sets a flat background instead
                    // of a drawable.
                    icon.setBackgroundColor(ContextCompat.getColor(context, borderRes));
                    icon.setTextColor(ContextCompat.getColor(context, colorRes));
                }

            } else {
                icon.setVisibility(View.GONE);
            }
        }

        /**
         * Gives a tracker badge a solid background picked by tracker name and always white text;
         * unlike the status helpers it never replaces the text. Worked example: "Feature"
         * lower-cases to "feature" and gets the common_ui_feature background, while a name
         * matching no case gets brand blue.
         */
        public static void applyTrackerColor(
            TaskStyled taskStyled,
            String tracker,
            TextView icon,
            Context context
        ) {

            if (!tracker.equals("")) {

                icon.setText(tracker);

                String trackerNameLower = tracker.toLowerCase(Locale.ROOT);
                // Every branch reassigns colorRes, so this starting value has no effect on the
                // result.
                int colorRes = R.color.common_ui_bug;

                switch (trackerNameLower) {
                    // Each branch pairs a Cyrillic name with a Latin one, so both spellings get
                    // the same colour.
                    case "баг", "bug":
                        colorRes = R.color.common_ui_bug;
                        break;

                    case "функционал", "feature":
                        colorRes = R.color.common_ui_feature;
                        break;

                    case "задача", "ticket":
                        colorRes = R.color.common_ui_ticket;
                        break;

                    default:
                        // fallback
                        colorRes = R.color.common_ui_brand_blue;
                        break;
                }

                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        icon.setBackgroundColor(context.getResources().getColor(colorRes, context.getTheme()));
                        // The text colour does not depend on the tracker: it is white for every
                        // branch, including the fallback.
                        icon.setTextColor(context.getResources().getColor(R.color.common_ui_white, context.getTheme()));
                    } else {
                        icon.setBackgroundColor(context.getResources().getColor(colorRes));
                        icon.setTextColor(context.getResources().getColor(R.color.common_ui_white));
                    }

                } catch (Exception ex) {
                    icon.setBackgroundColor(ContextCompat.getColor(context, colorRes));
                    icon.setTextColor(ContextCompat.getColor(context, R.color.common_ui_white));
                }

            } else {
                icon.setVisibility(View.GONE);
            }
        }

        /**
         * Styles a tracker badge with a border drawable and a text colour, and on API 23 and above
         * tints the optional Spinner with that text colour. The Latin names get a matching text
         * colour, while each Cyrillic name keeps white text with the same border as the Latin case
         * just above it.
         */
        public static void applyTrackerBorder(
            TaskStyled taskStyled,
            String status,
            TextView icon,
            Context context,
            Spinner taskSpinner
        ) {

            String statusLower;

            if (!status.equals("")) {
                icon.setText(status);

                statusLower = status.toLowerCase(Locale.ROOT);

                // These defaults matter: the Cyrillic case after bug uses both of them, and the
                // other two Cyrillic cases keep the white text.
                int colorRes = R.color.common_ui_white;
                int borderRes = R.drawable.common_ui_border_bug;

                switch (statusLower) {

                    // Worked example: "Bug" becomes "bug" and gets the bug border with
                    // bug-coloured text, while the Cyrillic case below gets the same border with
                    // white text.
                    case "bug":

                        colorRes = R.color.common_ui_bug;
                        break;

                    case "баг":

                        break;

                    case "feature":
                        borderRes = R.drawable.common_ui_border_feature;
                        colorRes = R.color.common_ui_feature;
                        break;

                    case "функционал":
                        borderRes = R.drawable.common_ui_border_feature;
                        break;

                    case "ticket":

                        borderRes = R.drawable.common_ui_border_ticket;
                        colorRes = R.color.common_ui_ticket;
                        break;

                    case "задача":

                        borderRes = R.drawable.common_ui_border_ticket;
                        break;

                    // Unmatched names get a brand-blue colour id as background and keep the white
                    // text default.
                    default:

                        borderRes = R.color.common_ui_brand_blue;
                        break;
                }

                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        icon.setBackground(ContextCompat.getDrawable(context, borderRes));
                        icon.setTextColor(context.getResources().getColor(colorRes, context.getTheme())); // API >= 23

                        // The Spinner takes the text colour, so for the Cyrillic names and the
                        // default it is tinted white.
                        if (taskSpinner != null) {
                            Drawable background = taskSpinner.getBackground();
                            if (background != null) {
                                background.setColorFilter(
                                    context.getResources().getColor(colorRes, context.getTheme()),
                                    PorterDuff.Mode.SRC_ATOP);
                            }
                        }

                    } else {
                        icon.setBackground(ContextCompat.getDrawable(context, borderRes));
                        icon.setTextColor(context.getResources().getColor(colorRes)); // API < 23
                    }

                    if (!"".equals("")) icon.setText("");

                } catch (Exception ex) {

                    icon.setBackgroundColor(ContextCompat.getColor(context, borderRes));
                    icon.setTextColor(ContextCompat.getColor(context, colorRes));
                }

            } else {
                icon.setVisibility(View.GONE);
            }
        }

        /**
         * Matches the level words medium, urgent, low and high plus four Cyrillic words, and maps
         * each one to a border drawable and a text colour; on API 23 and above the Spinner is
         * tinted with the text colour.
         */
        public static void applyStatusBorder(
            TaskStyled taskStyled,
            String status,
            TextView icon,
            Context context,
            Spinner taskSpinner
        ) {

            if (!status.equals("")) {
                icon.setText(status);

                String statusLower = status.toLowerCase(Locale.ROOT);
                // These defaults are the high border with brand-red text. The Cyrillic case above
                // high keeps both, and the Cyrillic case above urgent keeps the brand-red text.
                int colorRes = R.color.common_ui_brand_red;
                int borderRes = R.drawable.common_ui_border_high;

                switch (statusLower) {

                    // Each Cyrillic case shares the border of the Latin case after it but uses a
                    // different text colour, such as orange here against common_ui_medium for
                    // medium.
                    case "средний":

                        borderRes = R.drawable.common_ui_border_medium;
                        colorRes = R.color.common_ui_orange;
                        break;

                    case "medium":

                        borderRes = R.drawable.common_ui_border_medium;
                        colorRes = R.color.common_ui_medium;
                        break;

                    case "срочный":
                        borderRes = R.drawable.common_ui_border_urgent;
                        break;

                    case "urgent":
                        borderRes = R.drawable.common_ui_border_urgent;
                        colorRes = R.color.common_ui_urgent;
                        break;

                    case "низкий":

                        borderRes = R.drawable.common_ui_border_low;
                        colorRes = R.color.common_ui_brand_blue;
                        break;

                    // Worked example: "LOW" becomes "low" and gets the low border with
                    // common_ui_low text, while the Cyrillic case above gets the same border with
                    // brand-blue text.
                    case "low":
                        borderRes = R.drawable.common_ui_border_low;
                        colorRes = R.color.common_ui_low;
                        break;

                    case "высокий":
                        break;

                    case "high":
                        colorRes = R.color.common_ui_high;
                        break;

                    // Unmatched words get a brand-blue colour id as background and white text.
                    default:

                        borderRes = R.color.common_ui_brand_blue;
                        colorRes = R.color.common_ui_white;
                        break;
                }

                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        icon.setBackground(ContextCompat.getDrawable(context, borderRes));
                        icon.setTextColor(context.getResources().getColor(colorRes, context.getTheme())); // API >= 23

                        if (taskSpinner != null) {
                            Drawable background = taskSpinner.getBackground();
                            if (background != null) {
                                background.setColorFilter(
                                    context.getResources().getColor(colorRes, context.getTheme()),
                                    PorterDuff.Mode.SRC_ATOP);
                            }
                        }

                    } else {
                        icon.setBackground(ContextCompat.getDrawable(context, borderRes));
                        icon.setTextColor(context.getResources().getColor(colorRes)); // API < 23
                    }

                    if (!("").equals("")) icon.setText("");

                } catch (Exception ex) {

                    icon.setBackgroundColor(ContextCompat.getColor(context, borderRes));
                    icon.setTextColor(ContextCompat.getColor(context, colorRes));
                }

            } else {
                icon.setVisibility(View.GONE);
            }
        }

        /**
         * Uses the same level words as applyStatusBorder, but styles them as a solid background
         * with a text colour and no Spinner. The Latin words get white text, while each Cyrillic
         * word keeps the background of the Latin word after it and gets a coloured text instead.
         */
        public static void applyPriorityStyle(
            TaskStyled taskStyled,
            String priority,
            TextView icon,
            Context context
        ) {

            if (!priority.equals("")) {
                icon.setText(priority);

                String priorityLower = priority.toLowerCase(Locale.ROOT);
                // These defaults survive unchanged only for the Cyrillic case above high; the
                // Cyrillic case above urgent keeps the brand-red text.
                int bgRes = R.color.common_ui_high; // fallback
                int textRes = R.color.common_ui_brand_red; // fallback

                switch (priorityLower) {
                    case "средний":
                        bgRes = R.color.common_ui_medium;
                        textRes = R.color.common_ui_orange;
                        break;

                    case "medium":
                        bgRes = R.color.common_ui_medium;
                        textRes = R.color.common_ui_white;
                        break;

                    case "срочный":
                        bgRes = R.color.common_ui_urgent;
                        break;

                    case "urgent":
                        bgRes = R.color.common_ui_urgent;
                        textRes = R.color.common_ui_white;
                        break;

                    case "низкий":
                        bgRes = R.color.common_ui_low;
                        textRes = R.color.common_ui_brand_blue;
                        break;

                    case "low":
                        bgRes = R.color.common_ui_low;
                        textRes = R.color.common_ui_white;
                        break;

                    case "высокий":
                        break;

                    // Worked example: "High" becomes "high", keeps the common_ui_high background
                    // and switches the text to white.
                    case "high":
                        textRes = R.color.common_ui_white;
                        break;

                    // Unmatched words get brand blue with white text, as in applyStatusColor and
                    // applyTrackerColor.
                    default:
                        // fallback
                        bgRes = R.color.common_ui_brand_blue;
                        textRes = R.color.common_ui_white;
                        break;
                }

                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        icon.setBackgroundColor(context.getResources().getColor(bgRes, context.getTheme()));
                        icon.setTextColor(context.getResources().getColor(textRes, context.getTheme()));
                    } else {
                        icon.setBackgroundColor(context.getResources().getColor(bgRes));
                        icon.setTextColor(context.getResources().getColor(textRes));
                    }

                } catch (Exception ex) {
                    // Unlike the other helpers, this one logs the stack trace before falling back.
                    ex.printStackTrace();
                    icon.setBackgroundColor(ContextCompat.getColor(context, bgRes));
                    icon.setTextColor(ContextCompat.getColor(context, textRes));
                }

            } else {
                icon.setVisibility(View.GONE);
            }
        }
    }

}
