/*
 * Shows the signed-in user's devices in a pull-to-refresh list loaded from the server, and offers
 * per-device dialogs to rename a door, change the SSID or delete the device. initView, onResume
 * and onRefresh all go through loadDevices, which sends the list request with code 5.
 * onApiResponse routes every reply by request code: code 5 replaces devices and rebuilds the list,
 * and code 45 carries the delete result. A successful delete closes both dialogs, requests user
 * status with code 74 and reloads the list. Dialog positions index into devices, and both dialog
 * fields are lateinit, so each must be shown before anything dismisses it.
 */
package com.calvoria.biotworld.device.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.VolleyError
import com.google.gson.Gson

import com.andexert.library.RippleView
import com.calvoria.biotworld.R
import com.calvoria.biotworld.activity.NavigationActivity
import com.calvoria.biotworld.activity.ble.AddDeviceListActivity
import com.calvoria.biotworld.activity.ble.ChangeDoorNameActivity
import com.calvoria.biotworld.activity.ble.ChangeSSIDActivity
import com.calvoria.biotworld.activity.ble.CheckDeviceRangeActivity
import com.calvoria.biotworld.adapter.DeviceListAdapter
import com.calvoria.biotworld.binding.DialogButtonsBinding2
import com.calvoria.biotworld.binding.RefreshListBinding2
import com.calvoria.biotworld.binding.SearchFieldBinding
import com.calvoria.biotworld.dialog.DismissListener
import com.calvoria.biotworld.dialog.MainViewListener
import com.calvoria.biotworld.dialog.PageEventListener
import com.calvoria.biotworld.model.response.DeviceAccessResponse
import com.calvoria.biotworld.network.ApiCallback
import com.calvoria.biotworld.network.ApiClient
import com.calvoria.biotworld.utility.AppUtils

import java.util.ArrayList

import org.json.JSONObject

/**
 * Serves as the search and menu listener registered with NavigationActivity, as the callback for
 * all three API request codes, and as the swipe-refresh listener.
 */
class DeviceListFragment : Fragment(), MainViewListener, ApiCallback,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created anew on each showOptionsDialog call. It is dismissed by its own buttons and by a
     * successful delete response.
     */
    lateinit var optionsDialog: Dialog
    private var adapter: DeviceListAdapter? = null
    /**
     * Built in showDeleteDialog and dismissed in the code 45 branch of onApiResponse, so that
     * branch relies on the delete flow having shown it first.
     */
    private lateinit var deleteDialog: Dialog
    lateinit var binding: RefreshListBinding2
    private var navigationActivity: NavigationActivity? = null
    private var readyListener: DismissListener? = null
    /**
     * The code 5 response replaces the whole list rather than merging into it. A position held by
     * an open dialog then indexes whatever list is current.
     */
    var devices: ArrayList<DeviceAccessResponse.Device> = ArrayList()
        private set
    /**
     * Holds the raw body of the last list reply, stored even when its status is not 200. It stays
     * empty until the first reply arrives and is handed to AddDeviceListActivity.
     */
    private var deviceListResponse: String = ""


    /**
     * loadDevices only starts an asynchronous request, so the progress indicator is cleared right
     * away and again 100 ms later, not when the data arrives.
     */
    override fun onRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({ AppUtils.dismissProgress() }, 100)
        loadDevices()
        AppUtils.dismissProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding that every other method uses, so none of them may run
        // before this view is created.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_device_list, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = "Devices"
        initView()
    }

    /**
     * Reloads on every resume, including the return from the activities the dialogs start. On
     * first display this adds a second request after the one from initView.
     */
    override fun onResume() {
        super.onResume()
        loadDevices()
    }

    fun initView() {
        // The host must be a NavigationActivity, because any other activity type makes this cast
        // throw.
        navigationActivity = this.activity as NavigationActivity?
        navigationActivity!!.setSearchListener(this)
        binding.swipeRefresh.setOnRefreshListener(this)
        // pull down to refresh color
        binding.swipeRefresh.setColorSchemeColors(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.colorAccent
            ),
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                R.color.spectraBlue
            )
        )
        // The progress indicator shown here is dismissed by the list response, by onError, after
        // the list's first layout, or at once when offline.
        AppUtils.showProgress(context)
        // Fills the empty-state view that goes with an empty device list.
        binding.whiteSpace.setTitle("Add Device First!")
        binding.whiteSpace.setTvDetails("No registered device found. Please register your device using this app")
        binding.whiteSpace.setImage(R.drawable.ic_white_device_log)
        loadDevices()
    }

    /**
     * The spinner is cleared before the reply arrives; after that, only the reply or onError
     * dismisses the progress indicator.
     */
    fun loadDevices() {
        // When there is no network, the spinner and the progress are cleared and no request is made.
        if (AppUtils.checkNetwork(context, true)) {
            binding.swipeRefresh.isRefreshing = false
            ApiClient.getDeviceAccess(
                context, 5, this
            )
        } else {
            binding.swipeRefresh.isRefreshing = false
            AppUtils.dismissProgress()
        }
    }

    /**
     * The spinner is stopped for every request code before routing, and replies with any other
     * code are ignored.
     */
    override fun onApiResponse(requestCode: Int, response: String) {
        binding.swipeRefresh.isRefreshing = false
        when (requestCode) {
            // This branch handles the reply to ApiClient.deleteDevice, which submitDevicePassword
            // sends with code 45.
            45 -> {
                try {
                    AppUtils.dismissProgress()
                    Log.e("Response", response)
                    AppUtils.getLoginInfo()
                    val jsonObject = JSONObject(response)
                    // On success the delete and options dialogs both close, then the header
                    // actions refresh, user status is fetched with code 74 and the list reloads.
                    if (jsonObject.getInt("status_code") == 200) {
                        AppUtils.dismissProgress()
                        deleteDialog.dismiss()
                        optionsDialog.dismiss()
                        AppUtils.showToast(
                            context,
                            jsonObject.getString("message"),
                            Toast.LENGTH_SHORT
                        )
                        navigationActivity!!.refreshHeaderActions()
                        ApiClient.getUserStatus(
                            context,
                            74,
                            this
                        )
                        loadDevices()
                    } else {
                        // On a failed delete the server message is shown, and the non-cancelable
                        // delete dialog stays open so the password can be entered again.
                        AppUtils.showAlert(
                            context,
                            jsonObject.getString("message")
                        )
                    }
                } catch (ignored: Exception) {

                }
            }

            // When int_current_status2 is non-zero, getStartActivityForRole maps it to an
            // activity, which is started with an empty bundle. A value of zero leaves the user on
            // this screen.
            74 -> {
                try {
                    AppUtils.dismissProgress()
                    AppUtils.dismissProgress()
                    val objectResponse = JSONObject(response)
                    if (objectResponse.getInt("int_current_status2") != 0) {
                        val bundle = Bundle()
                        AppUtils.startActivityTransition(
                            activity,
                            AppUtils.getStartActivityForRole(
                                objectResponse.getInt("int_current_status2")
                            ), true, true, bundle
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The raw body is saved before parsing, so a reply that Gson fails to parse still
            // reaches the add-device screen. A non-200 status keeps the old list and only clears
            // the progress indicator.
            5 -> {
                try {
                    Log.e("Response", response)
                    deviceListResponse = response
                    val deviceAccessResponse =
                        Gson().fromJson(response, DeviceAccessResponse::class.java)
                    if (deviceAccessResponse.status_code == 200) {
                        AppUtils.dismissProgress()
                        devices = deviceAccessResponse.data
                        setupDeviceList()
                    } else {
                        AppUtils.dismissProgress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every failed request, whatever its code, ends here with the same generic alert, and both
     * indicators are cleared.
     */
    override fun onError(requestCode: Int, error: VolleyError) {
        AppUtils.showAlert(
            context,
            "Something went wrong, please try again later"
        )
        AppUtils.dismissProgress()
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * A new adapter is built on each call, and it shares the devices instance. An empty list hides
     * the whole swipe container, which also removes the pull-to-refresh gesture until a later load
     * returns devices.
     */
    internal fun setupDeviceList() {
        if (devices.size == 0) {
            binding.swipeRefresh.visibility = View.GONE
        } else {
            binding.swipeRefresh.visibility = View.VISIBLE
        }
        adapter = DeviceListAdapter(context, devices, this)
        binding.rv.setHasFixedSize(true)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        binding.rv.isNestedScrollingEnabled = false
        adapter!!.notifyDataSetChanged()
        // The progress indicator is dismissed only after the RecyclerView's next layout pass, so
        // it stays up until the rows are laid out.
        readyListener = DismissListener { AppUtils.dismissProgress() }
        binding.rv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                readyListener?.onDismiss()
                //remove the listener, otherwise onDismiss will be called again and again
                binding.rv.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Title and subtitle changes from the search listener have no effect on this screen.
     */
    override fun onTitleChanged(newText: String) {

    }

    override fun onSubtitleChanged(query: String) {

    }

    /**
     * Like the other private handlers, this receives the fragment explicitly, and every caller in
     * this class passes this.
     */
    private fun dismissOptionsDialog(fragment: DeviceListFragment) {
        fragment.optionsDialog.dismiss()
    }

    /**
     * Goes through CheckDeviceRangeActivity first. REDIRECT_TO_NEXT and NEXT_CLASS name
     * ChangeDoorNameActivity as the next screen, and the selected device is passed as JSON.
     */
    private fun openChangeDoorName(
        fragment: DeviceListFragment,
        position: Int,
        rippleView: RippleView
    ) {
        val bundle = Bundle()
        bundle.putBoolean("REDIRECT_TO_NEXT", true)
        bundle.putString("NEXT_CLASS", ChangeDoorNameActivity::class.java.name)
        bundle.putString("DEVICE", AppUtils.getGson().toJson(fragment.devices[position]))
        AppUtils.startActivityTransition(
            fragment.activity,
            CheckDeviceRangeActivity::class.java,
            false,
            false,
            bundle
        )
        fragment.optionsDialog.dismiss()
    }

    /**
     * Uses the same range-check redirect as openChangeDoorName, but names ChangeSSIDActivity as
     * the next screen.
     */
    private fun openChangeSsid(
        fragment: DeviceListFragment,
        position: Int,
        rippleView: RippleView
    ) {
        val bundle = Bundle()
        bundle.putBoolean("REDIRECT_TO_NEXT", true)
        bundle.putString("NEXT_CLASS", ChangeSSIDActivity::class.java.name)
        bundle.putString("DEVICE", AppUtils.getGson().toJson(fragment.devices[position]))
        AppUtils.startActivityTransition(
            fragment.activity,
            CheckDeviceRangeActivity::class.java,
            false,
            false,
            bundle
        )
        fragment.optionsDialog.dismiss()
    }

    /**
     * Only devices with status 1 get the confirm dialog. When YES is pressed, the check runs again
     * against whatever list devices then holds, since a reload may have replaced it.
     */
    private fun confirmDeleteDevice(
        fragment: DeviceListFragment,
        position: Int,
        rippleView: RippleView
    ) {
        if (fragment.devices[position].status == 1) {
            AppUtils.showConfirmDialog(
                fragment.context,
                "Delete Device",
                "Deleting " + fragment.devices[position].description + " will also delete all the data from it, are you sure you want to continue?",
                "YES",
                "NO",
                object : PageEventListener {
                    override fun onPositiveClicked(requestCode: Int) {
                        // 1 means connected to the network
                        if (fragment.devices[position].status == 1)
                            fragment.showDeleteDialog(position)
                        else {
                            AppUtils.showAlert(
                                fragment.context,
                                "Device is not connected in network"
                            )
                        }
                    }

                    override fun onNegativeClicked(requestCode: Int) {}
                },
                -1,
                false
            )
        } else {
            AppUtils.showAlert(
                fragment.context,
                "Device is not connected in network"
            )
        }
    }

    /**
     * Each call builds a fresh dialog for one list position. The edit right shows the rename and
     * SSID buttons with their dividers, and the delete right shows the delete button. For example,
     * with edit denied and delete allowed, only the header and the delete button appear.
     */
    fun showOptionsDialog(position: Int) {
        optionsDialog = Dialog(requireContext())
        optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        optionsDialog.setCancelable(true)
        val binding = DataBindingUtil.inflate<DialogButtonsBinding2>(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_device_options, null, false
        )
        optionsDialog.setContentView(binding!!.root)
        optionsDialog.window!!
            .setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        optionsDialog.window!!.attributes.width =
            AppUtils.getDisplayMetrics(context).widthPixels
        // The attributes are changed as a copy and assigned back, which is how the window applies
        // the centering and the 0.5 dim.
        val wlp = optionsDialog.window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.dimAmount = 0.5f
        wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        optionsDialog.window!!.attributes = wlp
        optionsDialog.show()
        val fragment = this
        if (AppUtils.getLoginInfo().getRightByKey("device").isEditAllowed()) {
            binding.leftButton.visibility = View.VISIBLE
            binding.middleButton.visibility = View.VISIBLE
            binding.topDivider.visibility = View.VISIBLE
            binding.bottomDivider.visibility = View.VISIBLE
        } else {
            binding.leftButton.visibility = View.GONE
            binding.middleButton.visibility = View.GONE
            binding.topDivider.visibility = View.GONE
            binding.bottomDivider.visibility = View.GONE
        }
        if (AppUtils.getLoginInfo().getRightByKey("device").isDeleteAllowed())
            binding.rightButton.visibility = View.VISIBLE else
            binding.rightButton.visibility = View.GONE
        // The header shows the device description, and its action button closes the dialog.
        binding.header.setTitle(devices[position].description)
        binding.header.setOnHeaderActionClickListener { dismissOptionsDialog(fragment) }
        binding.leftButton.setOnRippleCompleteListener { rippleView ->
            openChangeDoorName(
                fragment, position, rippleView
            )
        }
        binding.middleButton.setOnRippleCompleteListener { rippleView ->
            openChangeSsid(
                fragment, position, rippleView
            )
        }
        binding.rightButton.setOnRippleCompleteListener { rippleView ->
            confirmDeleteDevice(
                fragment,
                position,
                rippleView
            )
        }
    }

    /**
     * Because setCancelable is false, back and outside taps do not close this dialog. Only cancel
     * or a successful delete reply closes it, and the keyboard is forced open for the password
     * field.
     */
    fun showDeleteDialog(position: Int) {
        deleteDialog = Dialog(requireContext())
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        deleteDialog.setCancelable(false)
        val binding = DataBindingUtil.inflate<SearchFieldBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_delete_device, null, false
        )
        deleteDialog.setContentView(binding!!.root)
        deleteDialog.window!!
            .setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        deleteDialog.window!!.attributes.width =
            AppUtils.getDisplayMetrics(context).widthPixels
        val wlp = deleteDialog.window!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.dimAmount = 0.5f
        wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        deleteDialog.window!!.attributes = wlp
        deleteDialog.show()
        deleteDialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        val fragment = this
        binding.cancelRipple.setOnRippleCompleteListener { rippleView ->
            anonymousDismissDeleteDialog2(
                fragment,
                rippleView
            )
        }
        binding.clearRipple.setOnRippleCompleteListener { rippleView ->
            submitDevicePassword(
                binding,
                fragment,
                position,
                rippleView
            )
        }
    }

    private fun anonymousDismissDeleteDialog2(
        fragment: DeviceListFragment,
        rippleView: RippleView
    ) {
        fragment.deleteDialog.dismiss()
    }

    /**
     * An empty or all-space password only sets a field error and sends nothing. The connection
     * status is checked once more before the request.
     */
    private fun submitDevicePassword(
        binding: SearchFieldBinding,
        fragment: DeviceListFragment,
        position: Int,
        rippleView: RippleView
    ) {
        AppUtils.hideKeyboardFromView(binding.passwordInput)
        if (binding.passwordInput.text.toString().trim().length > 0) {
            val password: String
            password = binding.passwordInput.text.toString().trim()
            if (fragment.devices[position].status == 1) {
                val parameter = JSONObject()
                try {
                    // The progress indicator shown here is cleared by the code 45 reply or by
                    // onError.
                    AppUtils.showProgress(fragment.context)
                    parameter.put("id", fragment.devices[position].id)
                    parameter.put("password", password)
                    ApiClient.deleteDevice(
                        fragment.context, 45,
                        parameter,
                        fragment

                    )
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }

            } else {
                AppUtils.showAlert(
                    fragment.context,
                    "Device is not connected in network"
                )
            }
        } else {
            binding.passwordInputLayout.error = "Password can't be empty"
        }
    }

    /**
     * Only the add-device item is handled. It passes the last raw list reply, which is empty if
     * none has arrived yet, together with the caller value 121.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) {
        if (menuItem.itemId == R.id.action_device_add) {
            val bundle = Bundle()
            bundle.putString("DEVICE_LIST_RESPONSE", deviceListResponse)
            bundle.putInt("caller", 121)
            AppUtils.startActivityTransition(
                activity,
                AddDeviceListActivity::class.java,
                false,
                false,
                bundle
            )
        }
    }

}
