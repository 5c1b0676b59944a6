// Stand-in for the Actions OTA SDK's states (com.actions.aticonsota.OtaStatus); the vendor SDK is served by no
// registry. Written from the cases ActsOtaUtil switches on.
package com.actions.aticonsota;

public enum OtaStatus {
    STATE_UNKNOWN,
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_TRANSFERRING,
    STATE_TRANSFERRED
}
