/*
 * Supplies the app's location objects through Dagger. An English-locale Geocoder is wrapped in
 * UnGeocoderImplementation. The Application's fused location client and a
 * PlayServicesAvailabilityChecker, built from GoogleApiAvailability, feed
 * UnLocationImplementation. The decode use case then combines the location and geocoder
 * interfaces. None of the provider methods carries a scope annotation, so Dagger calls them again
 * for each binding request.
 */
package com.quadator.consumption.unacademyapp.location

import android.app.Application
import android.location.Geocoder
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.quadator.core.location.UnLocationInterface
import com.quadator.core.location.geocoder.UnGeocoderInterface
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.core.location.usecases.UnLocationDecodeUseCaseImpl
import dagger.Module
import dagger.Provides
import java.util.Locale

@Module
class UnLocationHelperModule {

    /**
     * The locale is pinned to English, so decoded address text is English whatever the device
     * language is.
     */
    @Provides
    fun providesGeocoderInstance(application: Application): Geocoder =
        Geocoder(application,
            Locale.Builder().setLocale(Locale.ENGLISH).build())

    @Provides
    fun providesUnGeocoderInstance(geocoder: Geocoder): UnGeocoderInterface =
        UnGeocoderImplementation(geocoder)

    @Provides
    fun providesFusedLocationProviderInstance(application: Application): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    /**
     * The parameters arrive in a different order from the constructor's, which takes application
     * first and the client second.
     */
    @Provides
    fun providesLocationInstance(fusedLocationClient: FusedLocationProviderClient,
        application: Application,
        playServicesAvailabilityChecker: PlayServicesAvailabilityChecker): UnLocationInterface =
        UnLocationImplementation(application, fusedLocationClient, playServicesAvailabilityChecker)

    @Provides
    fun providesLocationDecodeUseCase(locationInterface: UnLocationInterface, geocoderInterface: UnGeocoderInterface):
            UnLocationDecodeUseCase = UnLocationDecodeUseCaseImpl(locationInterface, geocoderInterface)

    /**
     * The checker needs the Application together with the GoogleApiAvailability instance provided
     * below.
     */
    @Provides
    fun providesPlayServicesAvailabilityChecker(application: Application,
        googleApiAvailability: GoogleApiAvailability): PlayServicesAvailabilityChecker {
        return PlayServicesAvailabilityChecker(application, googleApiAvailability)
    }

    /**
     * getInstance returns the shared process-wide GoogleApiAvailability object rather than
     * creating a new one.
     */
    @Provides
    fun provideGoogleApiAvailability(): GoogleApiAvailability =
        GoogleApiAvailability.getInstance()
}
