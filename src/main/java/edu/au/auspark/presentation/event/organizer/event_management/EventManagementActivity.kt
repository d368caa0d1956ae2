/*
 * Drives a screen that creates a new event or edits an existing one, depending on the
 * "eventManagementMode" intent extra. onCreate wires the EventManagementView callbacks and
 * subscribes to the view model's LiveData. It then either loads the event for editing or loads the
 * organization's audiences. Image, time, ticket-type and audience choices come back through dialog
 * and activity-result callbacks, which update the view and the selectedImages and ticketTypes
 * lists. After a save, the returned event id is used to upload the selected images, and the
 * activity finishes with RESULT_OK once the upload ends or when there is nothing to upload.
 */
package edu.au.auspark.presentation.event.organizer.event_management

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.canhub.cropper.CropImageView
import edu.au.auspark.R
import edu.au.auspark.widget.ProfileHeaderView
import java.io.File
import java.util.Calendar
import java.util.Date
import unnamed.AddTicketTypeDialog
import unnamed.Audience
import unnamed.AttachmentType
import unnamed.EditMode
import unnamed.EventManagementViewModel
import unnamed.ImagePicker
import unnamed.ItemDto
import unnamed.PinLockActivity
import unnamed.EventSelectAudienceDialog
import unnamed.SelectedImage
import unnamed.TicketType
import unnamed.TimePickerDialog
import unnamed.audiencesLoading
import unnamed.getViewModel
import unnamed.showErrorDialog
import unnamed.AlertDialogFactory
import unnamed.ImageUtils
import whiz.u.library.widget.event.create_event.EventManagementView

/**
 * Activity responsible for creating or editing an event
 */
class EventManagementActivity : PinLockActivity(), TimePickerDialog.Listener,
    AddTicketTypeDialog.DialogOnClickListener, EventSelectAudienceDialog.DialogOnClickListener {
    /**
     * Created on first access; LazyThreadSafetyMode.NONE skips locking, so it is only read from
     * main-thread callbacks as here.
     */
    private val viewModel: EventManagementViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventManagementViewModel::class, null, null)
    }

    /**
     * Stays null in create mode. In edit mode it is set when the loaded event arrives, and
     * selectAudiences uses it to pre-check the event's audience groups.
     */
    private var eventData: ItemDto? = null
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage permission
     * request.
     */
    private val PERMISSIONS_CODE = 200
    /**
     * Both tags are used to show the time pickers and, in onTimeSet, to find which picker is still
     * attached; endTimeTag is also used for the ticket-type and audience dialogs.
     */
    private val startTimeTag = "StartTimeDialog"
    private val endTimeTag = "EndTimeDialog"
    /**
     * When an activity result with this request code comes back as RESULT_OK, this screen also
     * finishes with RESULT_OK.
     */
    private val resultId: Int = 995
    /**
     * Only entries with isSelected are uploaded, and their file is read with !!, so a selected
     * entry must carry a non-null file.
     */
    private val selectedImages: MutableList<SelectedImage> = ArrayList()
    /**
     * Refilled from viewModel.audiences each time they load; selectAudiences and
     * onAudiencesSelected change the isChecked flags on these same objects.
     */
    val ticketTypes = ArrayList<Audience>()
    /**
     * Defaults to an empty string when the extra is absent; compared against EditMode.EDIT.mode in
     * onCreate.
     */
    private val eventManagementMode by lazy { intent?.getStringExtra("eventManagementMode") ?: "" }
    /**
     * Defaults to 0 when absent; used to load and save the event in edit mode.
     */
    private val eventId by lazy { intent.getLongExtra("eventId", 0) }
    private val organizationId by lazy { intent?.getStringExtra("organizationId") ?: "" }
    /**
     * -1 means the next onTicketSaved adds a new ticket type; any other value is the list position
     * being edited, set by the edit callback and reset to -1 after saving.
     */
    private var ticketTypePosition: Int = -1

    private val isStoragePermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Sets isChecked only to true, never clears it. Example: audienceGroups ids {3, 7} and
     * ticketTypes ids {3, 5, 7} mark 3 and 7. In create mode eventData is null, so the safe call
     * yields null, the == true test fails and nothing is marked.
     */
    private fun selectAudiences(): ArrayList<Audience> {
        ticketTypes.forEach { ticketType ->
            if (eventData?.audienceGroups?.any { tt -> tt.id == ticketType.id } == true)
                ticketType.isChecked = true
        }
        return ticketTypes
    }

    /**
     * Launches the cropper right away if storage read access is held; otherwise the cropper is
     * launched from onRequestPermissionsResult.
     */
    private fun loadImage() {
        if (isStoragePermissionGranted) {
            launchImageCropper()
        } else {
            requestStoragePermission()
        }
    }

    private fun setupView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
        (findViewById<ProfileHeaderView>(R.id.profileHeaderView)).applyWhiteTextColors()
        findViewById<EventManagementView>(R.id.eventManagementView).also {
            // The lambdas are passed by position, so their order must match setupListeners: start
            // time, image, end time, add ticket, save, audiences, edit ticket.
            it.setupListeners(
                this,
                organizationId,
                eventManagementMode,
                Calendar.getInstance().time.time,
                { time, startTime ->
                    val timePicker = TimePickerDialog.Builder().apply {
                        setTitle(getString(R.string.advising_appointment_time_dialog_start_time_title))
                        setTime(time)
                        setDefaultTime(startTime)
                    }.build()
                    timePicker.show(
                        supportFragmentManager,
                        startTimeTag
                    )
                },
                { loadImage() },
                { time, endTime ->
                    val timePicker = TimePickerDialog.Builder().apply {
                        setTitle(it.resources.getString(R.string.advising_appointment_time_dialog_end_time_title))
                        setTime(time)
                        setDefaultTime(endTime)
                    }.build()
                    timePicker.show(
                        supportFragmentManager,
                        endTimeTag
                    )
                },
                {
                    val dialog =
                        AddTicketTypeDialog.newInstance()
                    dialog.show(supportFragmentManager, endTimeTag)
                },
                { data, mode ->
                    if (mode == EditMode.CREATE.mode)
                        viewModel.createEvent(data)
                    else
                        viewModel.editEvent(eventId, data)
                },
                {
                    val builder = EventSelectAudienceDialog.AudienceDialogBuilder()
                    builder.setAudiences(ticketTypes)
                    builder.build()
                        .show(supportFragmentManager, endTimeTag)
                }, { ticketType, position ->
                    ticketTypePosition = position
                    AddTicketTypeDialog.newInstance(
                        ticketType
                    ).show(supportFragmentManager, endTimeTag)
                })
        }

    }

    private fun observeViewModel() {
        // Audiences are loaded only after eventData is set, so selectAudiences can pre-check the
        // event's groups when they arrive.
        viewModel.updatedEvent.observe(this) {
            eventData = it
            findViewById<EventManagementView>(R.id.eventManagementView).bindEvent(it)
            viewModel.loadAudiences(organizationId)
        }
        viewModel.event.observe(this) {
            viewModel.uploadImage(
                this,
                it.id,
                selectedImages.filter { it.isSelected }.map { it.file!! }
            )
        }
        viewModel.uploadedImage.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        // Uploads only when images are selected; otherwise the screen ends at once with RESULT_OK.
        viewModel.eventDetail.observe(this) {
            val images = selectedImages.filter { it.isSelected }.map { it.file!! }
            if (images.isNotEmpty())
                viewModel.uploadImage(
                    this,
                    it.id,
                    images
                )
            else {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.audiences.observe(this) {
            // Clear then addAll keeps the same list object and drops audiences from earlier loads;
            // the view receives only the checked entries.
            ticketTypes.clear()
            ticketTypes.addAll(it)
            findViewById<EventManagementView>(R.id.eventManagementView).setAudiences(
                selectAudiences().filter { it.isChecked }
            )
        }
    }

    /**
     * Error values that are null are ignored; non-null ones open an error dialog and the screen
     * stays open.
     */
    private fun observeResults() {
        viewModel.eventError.observe(this) {
            it?.let { showErrorDialog(it) }
        }
        viewModel.eventDetailError.observe(this) {
            it?.let { showErrorDialog(it) }
        }
        viewModel.updatedEventError.observe(this) {
            it?.let { showErrorDialog(it) }
        }
        viewModel.audiencesError.observe(this) {
            it?.let { showErrorDialog(it) }
        }
        // An upload error ends the screen with RESULT_OK, the same as a successful upload.
        viewModel.uploadImageError.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The three loading flags share one loadingDialog, so the latest emission from any of them
     * decides whether it is shown.
     */
    private fun observeLoadingState() {
        viewModel.state.let {
            it.viewRendering.observe(this) { m ->
                findViewById<EventManagementView>(R.id.eventManagementView).setLatestUpdate(m)
            }
            listOf(
                it.createEventLoading,
                it.editEventLoading,
                it.audiencesLoading,
            ).forEach { loading ->
                loading.observe(this) { isLoading ->
                    if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
                }
            }
        }
    }

    /**
     * The cropper result comes back through onActivityResult.
     */
    private fun launchImageCropper() {
        val builder = ImagePicker.builder()
        builder.setGuidelines(CropImageView.Guidelines.ON)
        builder.start(this)
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            PERMISSIONS_CODE
        )
    }

    override fun onDialogNegativeClickListener(view: View) {
    }

    /**
     * Both branches build the same TicketType; they differ only in whether a position is passed so
     * an existing row is replaced.
     */
    override fun onTicketSaved(
        id: Long,
        ticketName: String,
        ticketPrice: Double,
        ticketDescription: String,
        quantity: Int,
        saleEndDate: Date
    ) {
        if (ticketTypePosition == -1) {
            val ticketType = TicketType(
                id,
                ticketName,
                ticketDescription,
                ticketPrice,
                quantity,
                saleEndDate
            )
            findViewById<EventManagementView>(R.id.eventManagementView).addOrReplaceTicketType(
                ticketType
            )
        } else {
            val ticketType = TicketType(
                id,
                ticketName,
                ticketDescription,
                ticketPrice,
                quantity,
                saleEndDate
            )
            findViewById<EventManagementView>(R.id.eventManagementView).addOrReplaceTicketType(
                ticketType,
                ticketTypePosition
            )
            // Reset so the next save from the add-ticket dialog appends instead of overwriting
            // this position.
            ticketTypePosition = -1
        }
    }

    override fun onTimeSet(view: View, time: String) {
        // check for which time (start or end) its used
        // change the time of that view
        val startTimeFragment = supportFragmentManager.findFragmentByTag(startTimeTag)
        val endTimeFragment = supportFragmentManager.findFragmentByTag(endTimeTag)
        if (startTimeFragment != null)
            findViewById<EventManagementView>(R.id.eventManagementView).updateTime(
                startTimeTag,
                time
            )
        if (endTimeFragment != null)
            findViewById<EventManagementView>(R.id.eventManagementView).updateTime(
                endTimeTag,
                time
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check does not return, so the checks below still run for the same result.
        if (requestCode == resultId && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
        if (resultCode == RESULT_OK) {
            // A successful result without data changes nothing.
            if (data == null) return
            if (requestCode == 233) {
                // Drops the earlier selected images before adding the new paths, so the new result
                // replaces the old selection.
                selectedImages.removeAll {
                    it.isSelected && it.type == AttachmentType.IMAGE.type
                }
                // Uses !!, so a result without this extra throws. Each file is shrunk by
                // ImageUtils.reduceFile before it is stored.
                data.getStringArrayListExtra("SELECTED_PHOTOS")!!.forEach { path ->
                    val file = File(path)
                    ImageUtils.reduceFile(file)
                    selectedImages.add(
                        SelectedImage(
                            file.name,
                            type = AttachmentType.IMAGE.type,
                            file = file,
                            isSelected = true
                        )
                    )
                    // Runs on every loop pass but always shows the first entry, so the view ends
                    // up showing the first image in the list.
                    findViewById<EventManagementView>(R.id.eventManagementView).setEventImage(
                        selectedImages[0]
                    )
                }
            } else if (requestCode == 203) {
                // Reads the cropper's result; getUriFilePath gives a path or null, and null leaves
                // the selection unchanged.
                val result = ImagePicker.getResult(data)
                if (resultCode == RESULT_OK) {
                    val selectedImagePath =
                        result?.getUriFilePath(this)
                    if (selectedImagePath != null) {
                        val file = File(selectedImagePath)
                        ImageUtils.reduceFile(file)
                        // Keeps a single image: any earlier picks, selected or not, are removed.
                        selectedImages.clear()
                        selectedImages.add(
                            SelectedImage(
                                file.name,
                                type = AttachmentType.IMAGE.type,
                                file = file,
                                isSelected = true
                            )
                        )
                        findViewById<EventManagementView>(R.id.eventManagementView).setEventImage(
                            selectedImages[0]
                        )
                    }
                } else if (resultCode == 204) {
                    AlertDialogFactory.create(
                        this,
                        resources.getString(R.string.general_alertmessage_somethingwentwrong_title)
                    ) {
                        setPositiveButton(android.R.string.ok) {}
                    }.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_management)
        // The view and all observers are set up before the first load is requested.
        setupView()
        observeLoadingState()
        observeViewModel()
        observeResults()

        // Edit mode fetches the event first, and its observer then loads audiences; create mode
        // loads audiences directly.
        if (eventManagementMode == EditMode.EDIT.mode)
            viewModel.updateEvent(eventId, true)
        else
            viewModel.loadAudiences(organizationId)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for PERMISSIONS_CODE are handled; a granted first entry launches the
        // cropper.
        if (requestCode == PERMISSIONS_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchImageCropper()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat
                    .checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                launchImageCropper()
            }
        }
    }

    /**
     * Copies checked flags back onto ticketTypes by id, so an entry the dialog returns unchecked
     * is never updated here. Example: the dialog returns id 2 checked and id 4 unchecked; only id
     * 2 in ticketTypes is marked and the view receives [2]. With nothing checked, ticketTypes is
     * left as is and the view receives an empty list.
     */
    override fun onAudiencesSelected(ticketTypes: List<Audience>) {
        val selected = ticketTypes.filter { it.isChecked }

        if (selected.isNotEmpty()) {
            this.ticketTypes.forEach { ticketType ->
                selected.find { it.id == ticketType.id }?.let {
                    ticketType.isChecked = it.isChecked
                }
            }
        }
        findViewById<EventManagementView>(R.id.eventManagementView).setAudiences(
            selected
        )
    }
}
