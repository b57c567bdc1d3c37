/*
 * Supplies the interfaces consumed by the old networking package, each backed by an implementation
 * class from the app package. No provider here is scoped, so every injection creates a new
 * instance. Only the constants implementation has a dependency of its own, GlobalSharedPreference,
 * which the component graph must supply.
 */
package com.quadator.app.dagger.modules

import com.quadator.consumption.oldNetworkingModule.interfaces.ActionHandlingInterface
import com.quadator.consumption.oldNetworkingModule.interfaces.BuildUtilsInterface
import com.quadator.consumption.oldNetworkingModule.interfaces.ConstantsInterface
import com.quadator.consumption.oldNetworkingModule.interfaces.DeviceDataInterface
import com.quadator.consumption.oldNetworkingModule.interfaces.LoggingInterface
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.ActionHandlingInterfaceImpl
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.BuildUtilsImpl
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.ConstantsInterfaceImpl
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.DeviceDataInterfaceImpl
import com.quadator.consumption.unacademyapp.modelInterfaceImpl.LoggingInterfaceImpl
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import dagger.Module
import dagger.Provides

@Module
class OldNetworkingModule {
    @Provides
    fun providesLoggingInterface(): LoggingInterface {
        return LoggingInterfaceImpl()
    }

    /**
     * The GlobalSharedPreference that the graph resolves is passed directly to the
     * ConstantsInterfaceImpl constructor. Each new ConstantsInterfaceImpl therefore receives
     * whatever instance that binding yields.
     */
    @Provides
    fun providesConstantInterface(globalSharedPreference: GlobalSharedPreference): ConstantsInterface {
        return ConstantsInterfaceImpl(globalSharedPreference)
    }

    @Provides
    fun providesBuildUtilsInterface(): BuildUtilsInterface {
        return BuildUtilsImpl()
    }

    @Provides
    fun providesDeviceDataInterface(): DeviceDataInterface {
        return DeviceDataInterfaceImpl()
    }

    @Provides
    fun providesActionHandlingInterface(): ActionHandlingInterface {
        return ActionHandlingInterfaceImpl()
    }
}
