package simonvt.net.holopicker;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int calendarViewStyle = 2130968667;
        public static final int cv_dateTextAppearance = 2130968751;
        public static final int cv_dividerHorizontal = 2130968752;
        public static final int cv_firstDayOfWeek = 2130968753;
        public static final int cv_focusedMonthDateColor = 2130968754;
        public static final int cv_maxDate = 2130968755;
        public static final int cv_minDate = 2130968756;
        public static final int cv_selectedDateVerticalBar = 2130968757;
        public static final int cv_selectedWeekBackgroundColor = 2130968758;
        public static final int cv_showWeekNumber = 2130968759;
        public static final int cv_shownWeekCount = 2130968760;
        public static final int cv_unfocusedMonthDateColor = 2130968761;
        public static final int cv_weekDayTextAppearance = 2130968762;
        public static final int cv_weekNumberColor = 2130968763;
        public static final int cv_weekSeparatorLineColor = 2130968764;
        public static final int datePickerStyle = 2130968765;
        public static final int dp_calendarViewShown = 2130968775;
        public static final int dp_endYear = 2130968776;
        public static final int dp_internalLayout = 2130968777;
        public static final int dp_maxDate = 2130968778;
        public static final int dp_minDate = 2130968779;
        public static final int dp_spinnersShown = 2130968780;
        public static final int dp_startYear = 2130968781;
        public static final int internalLayout = 2130968860;
        public static final int internalMaxHeight = 2130968861;
        public static final int internalMaxWidth = 2130968862;
        public static final int internalMinHeight = 2130968863;
        public static final int internalMinWidth = 2130968864;
        public static final int numberPickerStyle = 2130968971;
        public static final int selectionDivider = 2130969011;
        public static final int selectionDividerHeight = 2130969012;
        public static final int selectionDividersDistance = 2130969013;
        public static final int solidColor = 2130969024;
        public static final int timePickerStyle = 2130969113;
        public static final int virtualButtonPressedDrawable = 2130969139;
    }

    public static final class color {
        private color() {}

        public static final int colorAccent = 2131099694;
        public static final int colorPrimary = 2131099706;
        public static final int colorPrimaryDark = 2131099707;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131165259;
        public static final int activity_vertical_margin = 2131165260;
    }

    public static final class drawable {
        private drawable() {}

        public static final int day_picker_week_view_dayline_holo = 2131230892;
        public static final int item_background_holo_dark = 2131230933;
        public static final int item_background_holo_light = 2131230934;
        public static final int list_divider_holo_dark = 2131230936;
        public static final int list_divider_holo_light = 2131230937;
        public static final int list_focused_holo = 2131230938;
        public static final int list_longpressed_holo = 2131230940;
        public static final int list_pressed_holo_dark = 2131230941;
        public static final int list_pressed_holo_light = 2131230942;
        public static final int list_selector_background_transition_holo_dark = 2131230943;
        public static final int list_selector_background_transition_holo_light = 2131230944;
        public static final int list_selector_disabled_holo_dark = 2131230945;
        public static final int list_selector_disabled_holo_light = 2131230946;
        public static final int np_numberpicker_selection_divider = 2131230991;
    }

    public static final class id {
        private id() {}

        public static final int amPm = 2131296372;
        public static final int calendar_view = 2131296576;
        public static final int cv_day_names = 2131296606;
        public static final int cv_divider = 2131296607;
        public static final int cv_month_name = 2131296608;
        public static final int datePicker = 2131296611;
        public static final int day = 2131296612;
        public static final int divider = 2131296625;
        public static final int hour = 2131296678;
        public static final int minute = 2131296818;
        public static final int month = 2131296819;
        public static final int np__decrement = 2131296833;
        public static final int np__increment = 2131296834;
        public static final int np__numberpicker_input = 2131296835;
        public static final int pickers = 2131296855;
        public static final int timePicker = 2131297013;
        public static final int year = 2131297320;
    }

    public static final class layout {
        private layout() {}

        public static final int calendar_view = 2131492903;
        public static final int date_picker_dialog = 2131492909;
        public static final int date_picker_holo = 2131492910;
        public static final int dialog_datetime = 2131492925;
        public static final int number_picker_with_selector_wheel = 2131493071;
        public static final int time_picker_dialog = 2131493081;
        public static final int time_picker_holo = 2131493082;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;
    }

    public static final class string {
        private string() {}

        public static final int before = 2131689828;
        public static final int before_roc = 2131689829;
        public static final int cancel = 2131689841;
        public static final int date_picker_decrement_day_button = 2131689886;
        public static final int date_picker_decrement_month_button = 2131689887;
        public static final int date_picker_decrement_year_button = 2131689888;
        public static final int date_picker_dialog_title = 2131689889;
        public static final int date_picker_increment_day_button = 2131689890;
        public static final int date_picker_increment_month_button = 2131689891;
        public static final int date_picker_increment_year_button = 2131689892;
        public static final int date_time_done = 2131689893;
        public static final int date_time_set = 2131689894;
        public static final int lib_name = 2131689951;
        public static final int roc = 2131690038;
        public static final int set_system = 2131690057;
        public static final int time_picker_decrement_hour_button = 2131690073;
        public static final int time_picker_decrement_minute_button = 2131690074;
        public static final int time_picker_decrement_set_am_button = 2131690075;
        public static final int time_picker_dialog_title = 2131690076;
        public static final int time_picker_increment_hour_button = 2131690077;
        public static final int time_picker_increment_minute_button = 2131690078;
        public static final int time_picker_increment_set_pm_button = 2131690079;
        public static final int time_picker_separator = 2131690080;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131755016;
        public static final int NPWidget = 2131755215;
        public static final int NPWidget_Holo_Light_NumberPicker = 2131755216;
        public static final int NPWidget_Holo_NumberPicker = 2131755217;
        public static final int NPWidget_NumberPicker = 2131755218;
        public static final int TextAppearance_Holo_CalendarViewWeekDayView = 2131755333;
        public static final int TextAppearance_Holo_Light_CalendarViewWeekDayView = 2131755334;
        public static final int TextAppearance_Small_CalendarViewWeekDayView = 2131755350;
        public static final int Theme_Dialog_Alert = 2131755381;
        public static final int Widget = 2131755422;
        public static final int Widget_CalendarView = 2131755495;
        public static final int Widget_DatePicker = 2131755498;
        public static final int Widget_Holo_CalendarView = 2131755509;
        public static final int Widget_Holo_DatePicker = 2131755510;
        public static final int Widget_Holo_Light_CalendarView = 2131755511;
        public static final int Widget_Holo_Light_DatePicker = 2131755512;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CalendarView = {2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764};
        public static final int CalendarView_cv_dateTextAppearance = 0;
        public static final int CalendarView_cv_dividerHorizontal = 1;
        public static final int CalendarView_cv_firstDayOfWeek = 2;
        public static final int CalendarView_cv_focusedMonthDateColor = 3;
        public static final int CalendarView_cv_maxDate = 4;
        public static final int CalendarView_cv_minDate = 5;
        public static final int CalendarView_cv_selectedDateVerticalBar = 6;
        public static final int CalendarView_cv_selectedWeekBackgroundColor = 7;
        public static final int CalendarView_cv_showWeekNumber = 8;
        public static final int CalendarView_cv_shownWeekCount = 9;
        public static final int CalendarView_cv_unfocusedMonthDateColor = 10;
        public static final int CalendarView_cv_weekDayTextAppearance = 11;
        public static final int CalendarView_cv_weekNumberColor = 12;
        public static final int CalendarView_cv_weekSeparatorLineColor = 13;
        public static final int[] DatePicker = {2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781};
        public static final int DatePicker_dp_calendarViewShown = 0;
        public static final int DatePicker_dp_endYear = 1;
        public static final int DatePicker_dp_internalLayout = 2;
        public static final int DatePicker_dp_maxDate = 3;
        public static final int DatePicker_dp_minDate = 4;
        public static final int DatePicker_dp_spinnersShown = 5;
        public static final int DatePicker_dp_startYear = 6;
        public static final int[] NumberPicker = {2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130969011, 2130969012, 2130969013, 2130969024, 2130969139};
        public static final int NumberPicker_internalLayout = 0;
        public static final int NumberPicker_internalMaxHeight = 1;
        public static final int NumberPicker_internalMaxWidth = 2;
        public static final int NumberPicker_internalMinHeight = 3;
        public static final int NumberPicker_internalMinWidth = 4;
        public static final int NumberPicker_selectionDivider = 5;
        public static final int NumberPicker_selectionDividerHeight = 6;
        public static final int NumberPicker_selectionDividersDistance = 7;
        public static final int NumberPicker_solidColor = 8;
        public static final int NumberPicker_virtualButtonPressedDrawable = 9;
        public static final int[] TextAppearanceCompatStyleable = {16842901};
        public static final int TextAppearanceCompatStyleable_android_textSize = 0;
    }
}
