/*
 * Builds a date-and-time picker from the view model's shown month and homeData's slot list.
 * homeData comes from the arguments or, if the arguments have none, from the JSON stored in
 * preferences. onCreate restores an earlier choice, and onViewCreated wires two adapters that
 * share the dates and timeSlots lists with this fragment. The date label's observer rebuilds the
 * days each time the label is emitted. Taps arrive through onDateSelected and onSlotSelected,
 * which update selectedDay and the slots' selected flags in place, and onCancel reads those flags
 * to build the result.
 */
package com.talraria.talrariaApp.ui.date_time.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.date_time.model.DateModel;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.common.DateFormatUtil;
import app.databinding.DateTimeBinding;
import app.datetime.CancelListener;
import app.datetime.DateAdapter;
import app.datetime.DateSelectionListener;
import app.datetime.DateTimeFragmentArgs;
import app.datetime.DateTimeFragmentDirections;
import app.datetime.TimeSlotAdapter;
import app.datetime.TimeSlotClickListener;
import app.navigation.FragmentNavigationKt;
import app.support.SupportFragment;
import datetime.LocationViewModel;
import di.ViewModelFactory;

/**
 * Pick a date of the shown month and one of homeData's default time slots (blocked and past slots
 * cannot be picked). The save button hands back selectedDate (a Date.toString() form, as
 * DateFormatUtil.buildCalendarDate gives it), selectedTime ("HH:mm:ss") and selectedTimeSlot: to the
 * starter of DateTimeActivity as its result, to the order screen in the offer flow (packageData
 * set), otherwise to the screen that opened this one with request code 913.
 */
public final class DateTimeFragment extends SupportFragment implements CancelListener, DateSelectionListener, TimeSlotClickListener {
    /**
     * Read in onCreate to build the view model, so it has to be assigned before then.
     */
    public ViewModelFactory viewModelFactory;
    private DateTimeBinding binding;
    private LocationViewModel viewModel;
    private DateTimeFragmentArgs args;
    private HomeData homeData;
    /**
     * The same slot objects as homeData's default slots; the choice lives in each slot's selected
     * flag, which timeSlotAdapter reads too. Null when homeData is null.
     */
    private List<HomeDataDefaultTimeSlot> timeSlots;
    /**
     * One DateModel per day of the shown month, refilled in place by showDates so dateAdapter
     * keeps the same list.
     */
    private final List<DateModel> dates = new ArrayList<>();
    private DateAdapter dateAdapter;
    private TimeSlotAdapter timeSlotAdapter;
    /** The chosen day; today until another one is picked. */
    private Calendar selectedDay = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the shown month and labels live as long as it does.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LocationViewModel.class);
        args = DateTimeFragmentArgs.fromBundle(requireArguments());
        homeData = args.getHomeData();
        if (homeData == null) {
            // If the stored JSON is empty or null, homeData can still end up null, which the null
            // checks below allow for.
            homeData = new Gson().fromJson(getPreferenceHelper().getHomeData(), HomeData.class);
        }
        timeSlots = homeData != null ? homeData.getDefault_time_slots() : null;
        // A date and slot chosen before are shown chosen again.
        if (args.getSelectedDate() != null && !args.getSelectedDate().isEmpty()) {
            try {
                // The pattern matches Date.toString() output, and Locale.ENGLISH lets the day and
                // month names parse whatever the device language is. On a ParseException,
                // selectedDay stays at today.
                selectedDay.setTime(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).parse(args.getSelectedDate()));
                // Moves the view model's shown month to the restored day's month so that the day
                // is visible in the list.
                viewModel.showMonthOf(selectedDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (timeSlots != null) {
            for (HomeDataDefaultTimeSlot slot : timeSlots) {
                // Marks only the slot whose time_slot equals the passed slot. A null argument or
                // no match leaves every slot unselected.
                slot.set_selected(slot.getTime_slot() != null && slot.getTime_slot().equals(args.getSelectedTimeSlot()));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DateTimeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle, so bound LiveData stops updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setDateHandler(viewModel);
        binding.setTimeHandler(this);
        viewModel.setSaveButtonText(getLocalisationUtil().getLocalisedString(R.string.proceed, "orderdatescreen_PROCEED"));
        dateAdapter = new DateAdapter(requireContext(), dates);
        dateAdapter.setListener(this);
        binding.dateList.setAdapter(dateAdapter);
        // Blocked slots and the city's order interval are passed as null when homeData or its city
        // settings are absent.
        timeSlotAdapter = new TimeSlotAdapter(requireContext(), timeSlots, null, null, null,
                homeData != null ? homeData.getBlocked_time_slots() : null,
                homeData != null && homeData.getCity_settings() != null ? homeData.getCity_settings().getOrder_time_interval() : null);
        timeSlotAdapter.setListener(this);
        binding.timeList.setAdapter(timeSlotAdapter);
        // The label changes with the shown month, and so do the dates.
        viewModel.getDateLabel().observe(getViewLifecycleOwner(), label -> showDates());
        // Has to run after timeSlotAdapter is created, because it calls setDate on the adapter.
        showSelectedDay();
    }

    /** The days of the shown month; days before today cannot be picked. */
    private void showDates() {
        // This Calendar is stepped through the month by setting DAY_OF_MONTH on it.
        Calendar day = viewModel.getShownMonth();
        Calendar today = Calendar.getInstance();
        boolean currentMonth = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        dates.clear();
        // getActualMaximum gives the month's length, so a 30-day month yields 30 models.
        for (int date = 1, last = day.getActualMaximum(Calendar.DAY_OF_MONTH); date <= last; date++) {
            day.set(Calendar.DAY_OF_MONTH, date);
            DateModel model = new DateModel();
            model.setDate(date);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); % 7 turns Saturday into 0 and
            // leaves Sunday to Friday as 1 to 6.
            model.setDay(DateFormatUtil.INSTANCE.indexToWeekday(day.get(Calendar.DAY_OF_WEEK) % 7, getLocalisationUtil()));
            // Comparing YEAR and DAY_OF_YEAR matches the whole calendar day, whatever the time of
            // day.
            model.set_selected(day.get(Calendar.YEAR) == selectedDay.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == selectedDay.get(Calendar.DAY_OF_YEAR));
            // In the current month this is today's day number (for example 17), which sets where
            // picking starts. Any other month gets 0.
            model.setRestricted_from_current_date(currentMonth ? today.get(Calendar.DAY_OF_MONTH) : 0);
            dates.add(model);
        }
        dateAdapter.notifyDataSetChanged();
    }

    /** Shows the chosen day above its slots and checks the slots against it. */
    private void showSelectedDay() {
        // Builds a label such as "weekday, 5 month". The English short month name from "MMM" is
        // passed through localiseMonth.
        viewModel.setTimeLabel(DateFormatUtil.INSTANCE.indexToWeekday(selectedDay.get(Calendar.DAY_OF_WEEK) % 7, getLocalisationUtil())
                + ", " + selectedDay.get(Calendar.DAY_OF_MONTH) + " "
                + DateFormatUtil.INSTANCE.localiseMonth(new SimpleDateFormat("MMM", Locale.ENGLISH).format(selectedDay.getTime()), getLocalisationUtil()));
        // Calendar.MONTH is zero-based (January is 0), and the adapter receives it as is.
        timeSlotAdapter.setDate(selectedDay.get(Calendar.DAY_OF_MONTH), selectedDay.get(Calendar.MONTH), selectedDay.get(Calendar.YEAR));
        timeSlotAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDateSelected(int selectedPosition, boolean selectedState) {
        // A deselect event is ignored, so a day stays chosen.
        if (!selectedState) return;
        // Takes the shown month and moves it to the tapped model's day number; for example,
        // position 4 holds date 5.
        selectedDay = viewModel.getShownMonth();
        selectedDay.set(Calendar.DAY_OF_MONTH, dates.get(selectedPosition).getDate());
        // A slot free on the day before may be blocked or past on this one.
        if (timeSlots != null) {
            for (HomeDataDefaultTimeSlot slot : timeSlots) {
                slot.set_selected(false);
            }
        }
        // Rebuilds the days so the highlight moves to the new day. The label and the adapter's
        // date are then updated to match.
        showDates();
        showSelectedDay();
    }

    @Override
    public void onSlotSelected(int position, boolean constraintSatisfied) {
        // Taps that the adapter reports as not meeting its slot constraints are ignored.
        if (!constraintSatisfied) return;
        for (int i = 0; i < timeSlots.size(); i++) {
            // Single choice: only the tapped index keeps its flag.
            timeSlots.get(i).set_selected(i == position);
        }
        timeSlotAdapter.notifyDataSetChanged();
    }

    /** The save button. */
    @Override
    public void onCancel() {
        // If several slots are flagged, the last one in the list wins.
        HomeDataDefaultTimeSlot chosen = null;
        if (timeSlots != null) {
            for (HomeDataDefaultTimeSlot slot : timeSlots) {
                if (slot.is_selected()) chosen = slot;
            }
        }
        if (chosen == null) {
            getCustomToastUtil().showErrorToast(getString(R.string.please_select_date_and_time));
            return;
        }
        // The weekday and the slot's time go into the date string along with the day, the
        // zero-based month and the year.
        String date = DateFormatUtil.INSTANCE.buildCalendarDate(selectedDay.get(Calendar.DAY_OF_MONTH), selectedDay.get(Calendar.MONTH),
                selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.DAY_OF_WEEK), chosen.getTime());
        Bundle result = new Bundle();
        result.putString("selectedDate", date);
        result.putString("selectedTime", chosen.getTime());
        result.putString("selectedTimeSlot", chosen.getTime_slot());
        // The result goes to the first exit that applies: the DateTimeActivity host, then the
        // offer flow, then back to the previous screen.
        if (requireActivity() instanceof DateTimeActivity) {
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(result));
            requireActivity().finish();
        } else if (args.getPackageData() != null) {
            // In the offer flow, the date, time and slot travel as navigation arguments rather
            // than in the result bundle.
            navigate(DateTimeFragmentDirections.actionNavigateToCreateOrder()
                    .setHomeData(homeData)
                    .setPackageData(args.getPackageData())
                    .setFromPackage(true)
                    .setAddressModel(args.getAddressModel())
                    .setDate(date)
                    .setTime(chosen.getTime())
                    .setTimeSlot(chosen.getTime_slot()));
        } else {
            FragmentNavigationKt.navigateUp(this, 913, result);
        }
    }
}
