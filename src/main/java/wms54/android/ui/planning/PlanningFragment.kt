/*
 * Shows a daily plan as a calendar strip above a horizontal pager of day pages, with all state
 * held in a PlanningViewModel scoped to this fragment. The selected date lives in that view
 * model's LiveData. Its observer updates the header, scrolls the calendar and either turns the
 * pager to the cached day or asks the view model to load the plan. Load status drives a progress
 * bar and pager focus. A header toggle animates the calendar between one week row and a six-row
 * month grid. onViewCreated wires everything once the binding exists, and onDestroy unregisters
 * the pager callback.
 */
package wms54.android.ui.planning

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import api.ApiException
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.InDateStyle
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import common.hideKeyboard
import app.databinding.CalendarBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import app.ui.selection.NavigationSetup
import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.Resource

class PlanningFragment : PlanningFragmentBase() {

    internal lateinit var binding: CalendarBinding
    /**
     * "dd" gives two-digit day numbers; these formatters are read by DayContainer when it binds
     * cells.
     */
    internal var dayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd")
    internal var weekdayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE")
    private val selectedDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM EEE")
    internal val monthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM")
    /**
     * The store comes from this fragment's own viewModelStore, and a null factoryProducer uses the
     * fragment's default factory.
     */
    internal val viewModel: PlanningViewModel by createViewModelLazy(
        PlanningViewModel::class,
        ViewModelStoreSupplier(FragmentSupplier(this)),
        factoryProducer = null
    )

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The previous selection is read before the new date is stored, so the two notifyDateChanged calls get
        // the new date and then the old one.
        override fun onPageSelected(i: Int) {
            super.onPageSelected(i)
            // getDateAt maps a page index to a date; for a null result the selection is left
            // unchanged.
            val date = viewModel.getDateAt(i)
            if (date != null) {
                val selectedDate = viewModel.selectedDate()
                // setValue updates synchronously, so selectedDate() on the next line already
                // returns the new date.
                viewModel.selectedDateData().setValue(date)
                binding.exSevenCalendar.notifyDateChanged(viewModel.selectedDate())
                binding.exSevenCalendar.notifyDateChanged(selectedDate)
            }
        }
    }

    /**
     * Runs on each animation frame; reassigning layoutParams makes the calendar relayout at the
     * new height.
     */
    private fun setCalendarHeight(animator: ValueAnimator) {
        val layoutParams = binding.exSevenCalendar.layoutParams
        layoutParams.height = animator.animatedValue as Int
        binding.exSevenCalendar.layoutParams = layoutParams
    }

    private fun observeUiState() {
        viewModel.liveData.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                // The plan is looked up by the ISO date string; when it exists the pager moves to
                // the weekday index, where Monday is 1 and Sunday is 7, so Wednesday becomes page
                // 2; otherwise a load is requested.
                Resource.Status.SUCCESS -> {
                    enablePagerFocus()
                    binding.progressBarPlanning.visibility = View.GONE
                    val plan = viewModel.getValueForDate(viewModel.selectedDateData().value.toString())
                    binding.exSevenCalendar.scrollToDate(viewModel.selectedDate())
                    if (plan != null) {
                        binding.pager.setCurrentItem(viewModel.selectedDate().dayOfWeek.value - 1, false)
                    } else {
                        viewModel.loadPlan(viewModel.selectedDate())
                    }
                }

                Resource.Status.LOADING -> {
                    binding.progressBarPlanning.visibility = View.VISIBLE
                    disablePagerFocus()
                }

                // A 401 rebuilds the navigation graph from the main activity, another ApiException
                // shows its message, and anything else is only printed. Pager focus stays disabled
                // until restoreFocusIfIdle sees the hidden progress bar.
                Resource.Status.ERROR -> {
                    val error = state.error
                    if (error is ApiException) {
                        if (error.statusCode() == 401) {
                            NavigationSetup(requireActivity() as MainActivity).setupNavGraph()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                error.errorMessage(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        error?.printStackTrace()
                    }
                    binding.progressBarPlanning.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs for every selected-date change from pager swipes, arrow buttons and cell taps.
     */
    private fun observeSelectedDate() {
        viewModel.selectedDateData().observe(viewLifecycleOwner) { date ->
            binding.selectedDateText.text = selectedDateFormatter.format(date)
            binding.exSevenCalendar.scrollToDate(date ?: LocalDate.now())
            if (viewModel.getValueForDate(date.toString()) != null) {
                binding.pager.setCurrentItem(date.dayOfWeek.value - 1, false)
            } else {
                viewModel.loadPlan(date)
            }
        }
    }

    private fun registerPageListener() {
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * The adapter gets this fragment. An exception during setup is printed and not rethrown.
     */
    private fun setupDayPager() {
        binding.pager.apply {
            try {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = PlanningPagerAdapter(this@PlanningFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun enablePagerFocus() {
        binding.pager.isFocusable = true
        binding.pager.isLongClickable = true
        binding.pager.isFocusableInTouchMode = true
    }

    /**
     * Hides the keyboard first, then stops the pager from taking focus or long clicks while a load
     * runs.
     */
    private fun disablePagerFocus() {
        hideKeyboard(this)
        binding.pager.isFocusable = false
        binding.pager.isLongClickable = false
    }

    private val daysOfWeek: Array<DayOfWeek>
        get() {
            val firstWeekDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            val daysOfWeek = DayOfWeek.values()
            // Rotate the week so that it starts on the locale's first day
            return if (firstWeekDay != DayOfWeek.MONDAY) {
                // Example: a locale whose week starts on Sunday (ordinal 6) yields slice 6..6 plus
                // 0 until 6, giving SUN, MON … SAT.
                daysOfWeek.sliceArray(firstWeekDay.ordinal..daysOfWeek.indices.last) +
                    daysOfWeek.sliceArray(0 until firstWeekDay.ordinal)
            } else {
                daysOfWeek
            }
        }

    private fun bindNavigationButtons() {
        binding.backImage.setOnClickListener { onPreviousClicked(it) }
        binding.nextImage.setOnClickListener { onNextClicked(it) }
    }

    /**
     * There is no smoothScrollToDate here as there is in onNextClicked. Scrolling comes from the
     * selected-date observer, which setValue triggers immediately.
     */
    private fun onPreviousClicked(view: View) {
        restoreFocusIfIdle()
        val selectedDate = viewModel.selectedDate()
        // The old date is kept before stepping one day back, so both the new and the old date are
        // passed to notifyDateChanged.
        viewModel.selectedDateData().setValue(viewModel.selectedDate().minusDays(1))
        binding.exSevenCalendar.notifyDateChanged(viewModel.selectedDate())
        binding.exSevenCalendar.notifyDateChanged(selectedDate)
        hideKeyboard(this)
    }

    private fun onNextClicked(view: View) {
        restoreFocusIfIdle()
        val selectedDate = viewModel.selectedDate()
        // setValue runs the selected-date observer at once, so the header, calendar scroll and
        // pager or load happen before the two notifyDateChanged calls.
        viewModel.selectedDateData().setValue(viewModel.selectedDate().plusDays(1))
        binding.exSevenCalendar.notifyDateChanged(viewModel.selectedDate())
        binding.exSevenCalendar.notifyDateChanged(selectedDate)
        binding.exSevenCalendar.smoothScrollToDate(viewModel.selectedDate())
        hideKeyboard(this)
    }

    private fun setupCalendar() {
        val metrics = DisplayMetrics()
        // From API 30 the context's display supplies real metrics. If it is null, metrics keep
        // their zero defaults and the cells get size zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = requireContext().display
            if (display != null) {
                display.getRealMetrics(metrics)
            }
        } else {
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            display.getMetrics(metrics)
        }
        binding.exSevenCalendar.apply {
            // Seven square cells fill the screen width with integer division: 1080 px gives 154 px
            // cells.
            val daySize = metrics.widthPixels / 7
            this.daySize = Size(daySize, daySize)
            dayBinder = object : DayBinder<DayContainer> {
                override fun bind(container: DayContainer, day: CalendarDay) {
                    container.bind(day)
                }

                override fun create(view: View): DayContainer {
                    return DayContainer(this@PlanningFragment, view)
                }
            }

            // The calendar spans six months either side of the selected date's month, thirteen
            // months in all.
            val currentMonth = viewModel.selectedDate().yearMonth
            val startMonth = currentMonth.minusMonths(6)
            val endMonth = currentMonth.plusMonths(6)
            // Weeks start on the locale's first day here, matching the legend order.
            setup(startMonth, endMonth, daysOfWeek.first())
            scrollToDate(viewModel.selectedDate())

            monthScrollListener = {
                if (binding.exSevenCalendar.maxRowCount != 6) {
                    val firstDate = it.weekDays.first().first().date
                    val lastDate = it.weekDays.last().last().date
                    if (firstDate.yearMonth == lastDate.yearMonth) {
                        binding.yearTitle.text = firstDate.yearMonth.year.toString()
                        binding.monthTitle.text = monthFormatter.format(firstDate)
                    } else {
                        val firstMonthName = monthFormatter.format(firstDate)
                        val lastMonthName = monthFormatter.format(lastDate)
                        binding.monthTitle.text = "$firstMonthName - $lastMonthName"
                        if (firstDate.year == lastDate.year) {
                            binding.yearTitle.text = firstDate.yearMonth.year.toString()
                        } else {
                            binding.yearTitle.text =
                                "${firstDate.yearMonth.year} - ${lastDate.yearMonth.year}"
                        }
                    }
                } else {
                    binding.yearTitle.text = it.yearMonth.year.toString()
                    binding.monthTitle.text = monthFormatter.format(it.yearMonth)
                }
            }
        }
    }

    private fun setupExpandToggle() {
        binding.emptyIcon.setImageResource(viewModel.expandIconRes())
        binding.weekHeader.setOnClickListener { onExpandToggleClicked(it) }
    }

    /**
     * Only flips the icon and posts it; observeExpanded reacts to the posted value and runs the
     * height animation.
     */
    private fun onExpandToggleClicked(view: View) {
        if (viewModel.expandIconRes() == R.drawable.common_ui_ic_expand_less_blue) {
            binding.emptyIcon.setImageResource(R.drawable.common_ui_ic_expand_more_blue)
            viewModel.expandIcon().postValue(R.drawable.common_ui_ic_expand_more_blue)
        } else {
            binding.emptyIcon.setImageResource(R.drawable.common_ui_ic_expand_less_blue)
            viewModel.expandIcon().postValue(R.drawable.common_ui_ic_expand_less_blue)
        }
    }

    /**
     * Each child of the legend container must be a TextView, and there can be at most seven, since
     * the index runs into daysOfWeek.
     */
    private fun styleDayOfWeekLabels() {
        val daysOfWeek = daysOfWeek
        val container = binding.legendLayout!!.findViewById<ViewGroup>(R.id.legendLayout)
        val sequence = container.children
        var index = 0
        for (view in sequence) {
            val tv = view as TextView
            val dayOfWeek = daysOfWeek[index]
            val title = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            tv.text = title.uppercase(Locale.getDefault())
            ViewExtensionsKt.setTextColorRes(tv, R.color.common_ui_gray)
            index++
        }
    }

    private fun emptyHook() {
    }

    /**
     * initializeOnce is local, so it resets every time the view is created. The first emission
     * never animates; if its icon is not expand_more, it reposts expand_less, and the second
     * emission runs the animation.
     */
    private fun observeExpanded() {
        var initializeOnce = true
        viewModel.expandIcon().observe(viewLifecycleOwner) { shouldExpand ->
            val expanded = shouldExpand == R.drawable.common_ui_ic_expand_more_blue
            // Five rows against one row: with 154 px cells the height runs 770→154 with the
            // expand_more icon, and 154→770 otherwise.
            val initialHeight = binding.exSevenCalendar.daySize.height * 5
            val expandedHeight = binding.exSevenCalendar.daySize.height

            val valueAnimator = ValueAnimator.ofInt(
                if (expanded) initialHeight else expandedHeight,
                if (expanded) expandedHeight else initialHeight
            ).apply {
                addUpdateListener {
                    setCalendarHeight(it)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {
                        // Before growing, the calendar switches to a six-row month layout with
                        // boundaries, so the added rows have content.
                        if (!expanded) {
                            binding.exSevenCalendar.updateMonthConfiguration(
                                InDateStyle.ALL_MONTHS,
                                OutDateStyle.END_OF_ROW,
                                6,
                                true
                            )
                        }
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // After shrinking, the calendar switches to one row without boundaries,
                        // hides the lower layout and jumps back to the selected date.
                        if (expanded) {
                            binding.exSevenCalendar.updateMonthConfiguration(
                                inDateStyle = InDateStyle.FIRST_MONTH,
                                maxRowCount = 1,
                                hasBoundaries = false
                            )
                            binding.emptyLayout!!.visibility = View.GONE
                            binding.exSevenCalendar.scrollToDate(viewModel.selectedDate())
                        } else {
                            // Scrolls to the previous month first, then smooth-scrolls to the
                            // selected date.
                            binding.exSevenCalendar.smoothScrollToMonth(viewModel.selectedDate().yearMonth.minusMonths(1))
                            binding.exSevenCalendar.smoothScrollToDate(viewModel.selectedDate())
                            binding.emptyLayout!!.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                })
                duration = 250
            }

            if (initializeOnce) {
                initializeOnce = false
                if (!expanded) {
                    viewModel.expandIcon().postValue(R.drawable.common_ui_ic_expand_less_blue)
                }
            } else {
                valueAnimator.start()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_refresh) {
            // Parsing the ISO string rebuilds the same selected date, which is then reloaded.
            val now = LocalDate.parse(viewModel.selectedDate().toString())
            viewModel.loadPlan(now)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The progress bar's visibility is the only loading flag; this is also called from
     * DayContainer.selectDay, the arrow buttons and onPause.
     */
    fun restoreFocusIfIdle() {
        val loading = binding.progressBarPlanning.visibility == View.VISIBLE
        if (!loading) {
            enablePagerFocus()
        }
    }

    override fun onPause() {
        restoreFocusIfIdle()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The host must be a MainActivity; the cast throws otherwise.
        val activity = requireActivity() as MainActivity
        val toolbar = activity.supportActionBar
        toolbar?.setTitle(getString(R.string.common_ui_planning_fragment_title_text))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_planning, menu)
    }

    override fun onResume() {
        val toolbar = (activity as MainActivity).supportActionBar
        toolbar?.setTitle(getString(R.string.common_ui_planning_fragment_title_text))
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_planning, container, false)
        return binding.root
    }

    /**
     * The pager and its adapter are set up before the observers can move pages. setupCalendar
     * installs the day binder and range after the observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDayPager()
        observeUiState()
        observeSelectedDate()
        registerPageListener()
        bindNavigationButtons()
        emptyHook()
        styleDayOfWeekLabels()
        setupExpandToggle()
        observeExpanded()
        setupCalendar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is still the one from the last onCreateView, so the callback is removed from
        // that pager.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object
}
