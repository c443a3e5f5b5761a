/*
 * Renders balance widgets for both the white and black providers from a shared data provider, and
 * hands widget events to BalanceWidgetService. updateAppWidgets collects every placed widget id of
 * both classes and formats the balance, the update time and the remaining minutes and gigabytes
 * once. It then builds RemoteViews for each widget, with layout and font sizes chosen from that
 * widget's minimum size. Taps either broadcast an update action back to this class or open the
 * splash screen when no user is logged in.
 */
package com.melrono.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.util.Pair;

import com.melrono.R;
import com.melrono.model.payment.Money;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * Implementation of App Widget functionality.
 */
public class BalanceWidget extends AppWidgetProvider {

    /**
     * Width in dp from which the big layouts, the long labels and the MEDIUM and BIG font tiers
     * apply; exactly 200 dp counts as big.
     */
    private static final int BIG_MINIMAL_WIDTH = 200;

    static void updateAppWidgets(Context context, IBalanceWidgetDataProvider provider) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        List<Pair<Variation, Integer>> layoutToIds = new ArrayList<>();
        // Both classes are queried because the black variant is a separate provider component with
        // its own widget ids.
        for (int id : appWidgetManager.getAppWidgetIds(new ComponentName(context, BalanceWidget.class))) {
            layoutToIds.add(new Pair<Variation, Integer>(Variation.WHITE, id));
        }
        for (int id : appWidgetManager.getAppWidgetIds(new ComponentName(context, BalanceWidgetBlack.class))) {
            layoutToIds.add(new Pair<Variation, Integer>(Variation.BLACK, id));
        }

        Money balance = provider.getBalance();
        long lastUpdateTime = provider.getLastUpdateTime();
        // The time shows only when a balance exists and the last update is under 24 h old; an
        // update 25 h old leaves the label empty. The timestamp is formatted as UTC clock time.
        String updateTimeFormatted = new Date().getTime() - lastUpdateTime < DateUtils.DAY_IN_MILLIS && balance != null
                ? DateFormatUtils.formatHourMinute(new LocalDateTime(lastUpdateTime, DateTimeZone.UTC)) : "";
        // Dashes stand for values that are unknown because the balance is missing or a rate has
        // not loaded.
        String balanceFormatted = "--";

        String minutesRemainingFormatted = "--";
        String internetRemainingFormatted = "--";
        if (balance != null) {
            balanceFormatted = balance.toString(2, 2);

            if (provider.getMobileRate() != null) {
                // Minutes are the balance divided by the call rate, converted with intValue. For
                // example, a ratio of 33.3 shows as 33.
                minutesRemainingFormatted = Integer.toString(balance.divide(provider.getMobileRate()).intValue());
            }

            if (provider.getInternetRate() != null) {
                // Gigabytes use the app's selected locale with zero to two decimals. For example,
                // 1.5 prints as 1.5 in English and 1,5 in German, and 2.0 prints as 2.
                NumberFormat gbFormat = NumberFormat.getNumberInstance(LocaleUtils.getSelectedLocaleOrDefault());
                gbFormat.setMinimumFractionDigits(0);
                gbFormat.setMaximumFractionDigits(2);
                internetRemainingFormatted = gbFormat.format(balance.divide(provider.getInternetRate()));
            }
        }

        PendingIntent pendingIntent;
        // Logged-in users get a broadcast back to this class with the update action, which
        // onReceive handles. Everyone else opens the splash screen, which needs NEW_TASK because
        // it starts outside an activity. Request code 0 with UPDATE_CURRENT keeps one
        // PendingIntent of each kind and refreshes its extras on each call.
        if (provider.isLoggedIn()) {
            Intent mainActivityIntent = new Intent(context, BalanceWidget.class);
            mainActivityIntent.setAction(BalanceWidgetService.ACTION_UPDATE_BALANCE);
            pendingIntent =
                    PendingIntent.getBroadcast(context, 0, mainActivityIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Intent splashActivityIntent = new Intent(context, SplashActivity.class);
            splashActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(context, 0, splashActivityIntent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }


        for (Pair<Variation, Integer> variationToId : layoutToIds) {

            // Sizes come from the widget options. A missing key reads as 0, which picks the small
            // layout and SMALLEST fonts.
            Bundle options = appWidgetManager.getAppWidgetOptions(variationToId.second);
            int widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            int heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            FontSize fontSize = FontSize.getSize(widthDp, heightDp);
            int layoutId = variationToId.first == Variation.WHITE ? R.layout.balance_widget_white : R.layout.balance_widget_black;
            if (widthDp >= BIG_MINIMAL_WIDTH) {
                layoutId = variationToId.first == Variation.WHITE ? R.layout.balance_widget_big_white : R.layout.balance_widget_big_black;
            }
            RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
            views.setTextViewTextSize(R.id.update_time, TypedValue.COMPLEX_UNIT_DIP, fontSize.mUpdateTimeSize);
            views.setTextViewTextSize(R.id.balance, TypedValue.COMPLEX_UNIT_DIP, fontSize.mBalanceSize);
            views.setTextViewTextSize(R.id.remaining_minutes, TypedValue.COMPLEX_UNIT_DIP, fontSize.mRemaindersSize);
            views.setTextViewTextSize(R.id.remaining_internet, TypedValue.COMPLEX_UNIT_DIP, fontSize.mRemaindersSize);
            views.setTextViewText(R.id.update_time, updateTimeFormatted);
            views.setTextViewText(R.id.balance, balanceFormatted);
            int stringId = widthDp < BIG_MINIMAL_WIDTH ? R.string.Widget_MinutesRemaining_Short : R.string.Widget_MinutesRemaining_Long;
            views.setTextViewText(R.id.remaining_minutes, context.getString(stringId, minutesRemainingFormatted));
            stringId = widthDp < BIG_MINIMAL_WIDTH ? R.string.Widget_DataRemaining_Short : R.string.Widget_DataRemaining_Long;
            views.setTextViewText(R.id.remaining_internet, context.getString(stringId, internetRemainingFormatted));

            // The progress bar and the refresh icon are never shown together; both follow the
            // provider's updating flag.
            views.setViewVisibility(R.id.progress_bar, provider.isUpdating() ? View.VISIBLE : View.GONE);
            views.setViewVisibility(R.id.refresh_indicator, provider.isUpdating() ? View.GONE : View.VISIBLE);

            views.setOnClickPendingIntent(R.id.container, pendingIntent);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(variationToId.second, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles standard widget broadcasts first; only the custom tap action then
        // starts a balance update.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action.equals(BalanceWidgetService.ACTION_UPDATE_BALANCE)) {
            BalanceWidgetService.startActionUpdateBalance(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Views are not built here from appWidgetIds; the service run starts the update instead.
        BalanceWidgetService.startActionUpdateBalance(context);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        // A resize starts the refresh action, since layout, labels and fonts depend on the new
        // size.
        BalanceWidgetService.startActionRefreshWidgets(context);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    private enum Variation {
        WHITE, BLACK
    }

    /**
     * Size tiers in dp: minimum width, minimum height, then text sizes for the update time, the
     * balance and the two remainder lines.
     */
    private enum FontSize {
        SMALLEST(70, 40, 8, 12, 8),
        SMALL(120, 60, 8, 16, 10),
        MEDIUM(200, 40, 11, 20, 14),
        BIG(300, 60, 11, 24, 16);

        private int mMinWidth;
        private int mMinHeight;
        private int mUpdateTimeSize;
        private int mBalanceSize;
        private int mRemaindersSize;

        FontSize(int minWidth, int minHeight, int updateTimeSize, int balanceSize, int remaindersSize) {
            mMinWidth = minWidth;
            mMinHeight = minHeight;
            mUpdateTimeSize = updateTimeSize;
            mBalanceSize = balanceSize;
            mRemaindersSize = remaindersSize;
        }

        /**
         * Chooses the small or big family by BIG_MINIMAL_WIDTH, then moves up only when both sizes
         * strictly exceed that tier's minimums. For example, 150x80 gives SMALL, 150x50 gives
         * SMALLEST, 320x70 gives BIG and 250x100 gives MEDIUM.
         */
        static FontSize getSize(int widthDp, int heightDp) {
            if (widthDp < BIG_MINIMAL_WIDTH) {
                return widthDp > SMALL.mMinWidth && heightDp > SMALL.mMinHeight ? SMALL : SMALLEST;
            } else {
                return widthDp > BIG.mMinWidth && heightDp > BIG.mMinHeight ? BIG : MEDIUM;
            }
        }
    }
}
