/*
 * Runs a map screen with a Google map, a row of pin category chips and an info panel for the
 * selected pin, handing the map and all pin state to MapViewModel. Location updates start once
 * fine or coarse location permission is granted (from onCreate, the permission result or onResume)
 * and stop in onPause. The view observes the categories LiveData and the showPinInfo flow, and a
 * non-null pin fills and shows the panel while null hides it.
 */
package at.zaldano.android.ui.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentMapBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.utils.LocalizationHelper
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.FragmentViewBindingDelegate
import at.zaldano.android.utils.extensions.load
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.addViewHolderFactory
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : BaseFragment(R.layout.fragment_map), OnMapReadyCallback {
    private val vbMap by FragmentViewBindingDelegate(this, FragmentMapBinding::bind)
    private val vm: MapViewModel by viewModel()

    private val args: MapFragmentArgs by navArgs()

    /**
     * Registered as a field so it exists before the fragment is created, as
     * registerForActivityResult requires. Since && binds tighter than ||, a granted fine
     * permission starts updates on its own, while a granted coarse one also needs a non-empty
     * result map.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isNotEmpty() && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true || permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                vm.startLocationUpdates()
            }
        }

    /**
     * Built once per fragment instance, so it outlives view recreation; tapping a chip passes that
     * item to vm.updateSelection.
     */
    private val chipAdapter = SimpleRvAdapter().apply {
        addViewHolderFactory<PinCategoryItem> {
            PinCategoryItemVH(it).apply {
                onCategorySelected = { selectedItem ->
                    vm.updateSelection(selectedItem)
                }
            }
        }
        // Placeholder chips used while categories are loading.
        addViewHolderFactory<LoadingPinCategoryItem> { LoadingPinCategoryItemVH(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, which is possible because the launcher was registered
        // during construction.
        checkLocationPermission()
    }

    @RequiresPermission(value = Manifest.permission.ACCESS_FINE_LOCATION)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(vbMap.toolbar)

        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
        vbMap.rvPinCategory.adapter = chipAdapter

        vbMap.btnLocation.setOnClickListener {
            vm.moveToLastLocationOnMap()
        }

        vbMap.btnMapLayer.setOnClickListener {
            vm.switchMapLayer()
        }

        // Runs on every onViewCreated, so the pins for args.url are requested again whenever the
        // view is recreated.
        vm.loadPinsAndCategory(args.url)
        setupObserver()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which restarts updates if permission is still held.
        vm.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Restarts what onPause stopped, once either location permission is granted.
        if (listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED })
            vm.startLocationUpdates()
    }


    /**
     * Reached only through getMapAsync in onViewCreated, so the map option buttons stay hidden
     * until the map is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        vm.onMapReady(googleMap)
        vbMap.clMapOption.makeVisible()
    }

    private fun setupObserver() {
        vm.categories.observe(viewLifecycleOwner) { data ->
            if (data is Loading)
                // While loading, three placeholder chips are shown; states other than Loading and
                // Loaded leave the list unchanged.
                chipAdapter.submitList(
                    generateSequence { LoadingPinCategoryItem() }.take(
                        3
                    ).toList()
                )
            else if (data is Loaded) {
                chipAdapter.submitList(data.data)
            }
        }

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed;
        // collectLatest drops a pin still being handled when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.showPinInfo.collectLatest { pinItem ->
                if (pinItem != null) {
                    showPinInfo(pinItem)
                } else {
                    hidePinInfo()
                }
            }
        }
    }

    private fun showPinInfo(selectedPinItem: PinItem) {
        val position = selectedPinItem.getMarkerOptions().position
        vbMap.lPinInfo.tvTitlePinInfo.text = selectedPinItem.getTitle()

        // Distance is written only when a last location is known; otherwise the description keeps
        // whatever text it already had.
        vm.lastKnownLocation.value?.let {
            val distance = it.distanceTo(Location("").also {
                it.latitude = position.latitude
                it.longitude = position.longitude
            })
            vbMap.lPinInfo.tvDescriptionPinInfo.text = LocalizationHelper.parseDistance(distance)
        }

        selectedPinItem.getImage().let { image ->
            vbMap.lPinInfo.ivPinInfo.makeVisibleIfTrue(image != null)
            image?.let {
                vbMap.lPinInfo.ivPinInfo.load(image)
            }
        }

        // Without an icon resource the previous pin's icon stays in place.
        selectedPinItem.getType().iconRes?.let {
            vbMap.lPinInfo.icPinInfo.setImageResource(it)
        }

        // getColor must return a string Color.parseColor accepts, such as "#RRGGBB", or this
        // throws.
        vbMap.lPinInfo.icPinInfo.setBackgroundColor(Color.parseColor(selectedPinItem.getColor()))


        // The listener is replaced on each show so it captures the current pin's position.
        vbMap.lPinInfo.clPinInfo.setOnClickListener {
            val gmmIntentUri =
                Uri.parse("google.navigation:q=${position.latitude},${position.longitude}&mode=w")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Restricting the intent to the Google Maps package sends the navigation request for
            // these coordinates to that app only.
            mapIntent.setPackage("com.google.android.apps.maps")

            // When no activity can handle the intent, the tap does nothing.
            if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(mapIntent)
            }
        }

        vbMap.lPinInfo.clPinInfo.apply {
            visibility = View.VISIBLE
        }
    }

    private fun hidePinInfo() {
        vbMap.lPinInfo.clPinInfo.visibility = View.GONE
    }

    @RequiresPermission(value = Manifest.permission.ACCESS_FINE_LOCATION)
    private fun checkLocationPermission() {

        // Asks for both permissions only when neither is granted; holding either one starts
        // updates straight away.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&

            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else
            vm.startLocationUpdates()
    }
}
