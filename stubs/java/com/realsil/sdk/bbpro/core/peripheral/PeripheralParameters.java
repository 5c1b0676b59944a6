// Stand-in for the Realtek (realsil) SDK's peripheral parameters (com.realsil.sdk.bbpro.core.peripheral.
// PeripheralParameters); the vendor SDK is served by no registry. The tree's peripherals only pass it on to
// BluetoothPeripheral, which keeps it.
package com.realsil.sdk.bbpro.core.peripheral;

public class PeripheralParameters {
    public PeripheralParameters() {
    }
}
