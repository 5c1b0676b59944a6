/*
 * Keeps DetailsBpBaseModelImpl's behaviour and maps startTest to starting or stopping Elbp PPG
 * sampling on the SDK connection.
 */
package com.yc.gloryfitpro.model.main.home;

public class ElBpCalibrateModelImpl extends DetailsBpBaseModelImpl implements ElBpCalibrateModel {
    @Override
    public void startTest(boolean isStart) {
        if (isStart){
            getUteBleConnectionUteSdk().startElbpPpgSampling();
        }else{
            getUteBleConnectionUteSdk().stopElbpPpgSampling();
        }
    }

}
