/*
 * Defines a cross-process contract for acting on Bluetooth devices, along with both ends that
 * carry it. A caller gets an instance from Stub.asInterface. That returns the object itself when
 * it lives in this process, and otherwise a Proxy that encodes each call into a Parcel and sends
 * it through an IBinder. On the receiving side, Stub.onTransact decodes the Parcel and calls the
 * matching method on the concrete Stub subclass. Both ends must agree on the transaction codes,
 * the interface token and the argument order: token, then a device presence flag and device, then
 * any priority int. One process-wide default implementation, set once, answers Proxy calls whose
 * transact returns false.
 */
package com.actions.ibluz;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy-backed instance runs it as a binder
 * transaction. Boolean results cross the boundary as int 1 or 0, int results pass through
 * unchanged, and a null device is sent as a single 0 flag with no device bytes.
 */
public interface IBluetoothA2dp extends IInterface {
    boolean connect(BluetoothDevice device)
            throws RemoteException;

    /**
     * connectSink has its own transaction code, separate from connect, so the two are routed
     * independently even though both take only a device.
     */
    boolean connectSink(BluetoothDevice device)
            throws RemoteException;

    boolean disconnect(BluetoothDevice device)
            throws RemoteException;

    boolean disconnectSink(BluetoothDevice device)
            throws RemoteException;

    /**
     * Takes no arguments; the result array is written with writeTypedArray on the receiving side
     * and rebuilt with createTypedArray and BluetoothDevice.CREATOR in the Proxy.
     */
    BluetoothDevice[] getConnectedSinks()
            throws RemoteException;

    int getConnectionState(BluetoothDevice device)
            throws RemoteException;

    BluetoothDevice[] getNonDisconnectedSinks()
            throws RemoteException;

    int getPriority(BluetoothDevice device)
            throws RemoteException;

    int getSinkPriority(BluetoothDevice device)
            throws RemoteException;

    int getSinkState(BluetoothDevice device)
            throws RemoteException;

    boolean isA2dpPlaying(BluetoothDevice device)
            throws RemoteException;

    boolean resumeSink(BluetoothDevice device)
            throws RemoteException;

    /**
     * On the wire the priority follows the device block, so the receiver reads it only after the
     * presence flag and any device bytes.
     */
    boolean setPriority(BluetoothDevice device, int priority)
            throws RemoteException;

    boolean setSinkPriority(BluetoothDevice device, int priority)
            throws RemoteException;

    boolean suspendSink(BluetoothDevice device)
            throws RemoteException;

    /**
     * A concrete subclass implements the interface methods and is used as a Binder. onTransact
     * unpacks each incoming call and invokes those methods on this same object, and asBinder
     * returns this.
     */
    public abstract static class Stub extends Binder implements IBluetoothA2dp {
        /**
         * Every token write, every token check and the INTERFACE_TRANSACTION reply use this same
         * string. If the Proxy's token differs from the one enforceInterface expects, the call is
         * rejected before any argument is read.
         */
        private static final String DESCRIPTOR = "com.actions.ibluz.IBluetoothA2dp";
        /**
         * These are the wire identifiers of the methods: the Proxy sends them and onTransact
         * switches on them, so renumbering a constant on only one side would route calls to the
         * wrong method. They do not follow the order in which the interface declares its methods;
         * for example, connectSink is 1 and connect is 3.
         */
        static final int TRANSACTION_connect = 3;
        static final int TRANSACTION_connectSink = 1;
        static final int TRANSACTION_disconnect = 4;
        static final int TRANSACTION_disconnectSink = 2;
        static final int TRANSACTION_getConnectedSinks = 7;
        static final int TRANSACTION_getConnectionState = 10;
        static final int TRANSACTION_getNonDisconnectedSinks = 8;
        static final int TRANSACTION_getPriority = 13;
        static final int TRANSACTION_getSinkPriority = 14;
        static final int TRANSACTION_getSinkState = 9;
        static final int TRANSACTION_isA2dpPlaying = 15;
        static final int TRANSACTION_resumeSink = 6;
        static final int TRANSACTION_setPriority = 12;
        static final int TRANSACTION_setSinkPriority = 11;
        static final int TRANSACTION_suspendSink = 5;

        public Stub() {
            // Registers this object under the descriptor, so that queryLocalInterface in
            // asInterface finds it for same-process callers and no Parcel round trip takes place.
            this.attachInterface(this, "com.actions.ibluz.IBluetoothA2dp");
        }

        /**
         * Turns a binder into a usable interface. A null binder yields null. A binder that is a
         * Stub in this process yields the Stub itself, so calls run directly. Any other binder is
         * wrapped in a new Proxy on each call.
         */
        public static IBluetoothA2dp asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("com.actions.ibluz.IBluetoothA2dp");
            // The instanceof check makes sure an object registered under this descriptor is really
            // of this type before it is cast and returned; otherwise the binder is treated as
            // remote.
            if(iInterface != null && iInterface instanceof IBluetoothA2dp) {
                return ((IBluetoothA2dp)iInterface);
            }

            return new IBluetoothA2dp.Stub.Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
            boolean read = true;
            switch(code) {
                case TRANSACTION_connectSink: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device = null;
                    // A nonzero int means a device follows; zero means the caller passed null, so
                    // no device bytes are read and the method receives null. Example:
                    // Proxy.connectSink(null) writes only 0 after the token, so device stays null
                    // here.
                    if(data.readInt() != 0) {
                        device = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // The boolean result is sent as an int, true as 1 and false as 0, which the
                    // Proxy turns back into a boolean by comparing with 0.
                    int flag1 = connectSink(device) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag1);

                    break;
                }
                case TRANSACTION_disconnectSink: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device2 = null;
                    if(data.readInt() != 0) {
                        device2 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int flag2 = disconnectSink(device2) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag2);

                    break;
                }
                case TRANSACTION_connect: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device3 = null;
                    if(data.readInt() != 0) {
                        device3 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int flag3 = connect(device3) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag3);

                    break;
                }
                case TRANSACTION_disconnect: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device4 = null;
                    if(data.readInt() != 0) {
                        device4 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int flag4 = disconnect(device4) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag4);

                    break;
                }
                case TRANSACTION_suspendSink: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device5 = null;
                    if(data.readInt() != 0) {
                        device5 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int flag5 = suspendSink(device5) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag5);

                    break;
                }
                case TRANSACTION_resumeSink: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device6 = null;
                    if(data.readInt() != 0) {
                        device6 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int flag6 = resumeSink(device6) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag6);

                    break;
                }
                case TRANSACTION_getConnectedSinks: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    // Nothing follows the token for this call, so the method is invoked right
                    // after the check.
                    BluetoothDevice[] value = this.getConnectedSinks();
                    reply.writeNoException();
                    reply.writeTypedArray(value, 1);

                    break;
                }
                case TRANSACTION_getNonDisconnectedSinks: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice[] value = this.getNonDisconnectedSinks();
                    reply.writeNoException();
                    reply.writeTypedArray(value, 1);

                    break;
                }
                case TRANSACTION_getSinkState: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device7 = null;
                    if(data.readInt() != 0) {
                        device7 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // Int results are written unchanged and read back as-is by the Proxy, so any
                    // state value the implementation returns reaches the caller untouched.
                    int state = this.getSinkState(device7);
                    reply.writeNoException();
                    reply.writeInt(state);

                    break;
                }
                case TRANSACTION_getConnectionState: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device8 = null;
                    if(data.readInt() != 0) {
                        device8 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int state = this.getConnectionState(device8);
                    reply.writeNoException();
                    reply.writeInt(state);

                    break;
                }
                case TRANSACTION_setSinkPriority: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device9 = null;
                    if(data.readInt() != 0) {
                        device9 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // data.readInt() runs only after the device block has been consumed, matching
                    // the Proxy, which writes the priority after the device. Reading it earlier
                    // would take the presence flag as the priority and misalign every following
                    // read.
                    int flag7 = setSinkPriority(device9, data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag7);

                    break;
                }
                case TRANSACTION_setPriority: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device10 = null;
                    if(data.readInt() != 0) {
                        device10 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    // Same layout as setSinkPriority (flag, optional device, priority) but under
                    // its own code, so the two setters stay distinct on the wire.
                    int flag8 = setPriority(device10, data.readInt()) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag8);

                    break;
                }
                case TRANSACTION_getPriority: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device11 = null;
                    if(data.readInt() != 0) {
                        device11 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int priority = this.getPriority(device11);
                    reply.writeNoException();
                    reply.writeInt(priority);

                    break;
                }
                case TRANSACTION_getSinkPriority: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device12 = null;
                    if(data.readInt() != 0) {
                        device12 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }
                    int priority = this.getSinkPriority(device12);
                    reply.writeNoException();
                    reply.writeInt(priority);
                    break;
                }
                case TRANSACTION_isA2dpPlaying: {
                    data.enforceInterface("com.actions.ibluz.IBluetoothA2dp");
                    BluetoothDevice device13 = null;
                    if(data.readInt() != 0) {
                        device13 = BluetoothDevice.CREATOR.createFromParcel(data);
                    }

                    int flag9 = isA2dpPlaying(device13) ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(flag9);
                    break;
                }
                // Answers a descriptor query with the interface name, without checking a token
                // first.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("com.actions.ibluz.IBluetoothA2dp");
                    break;
                }
                default: {
                    // Codes not listed here go to Binder's own handler, and its result becomes the
                    // return value.
                    read = super.onTransact(code, data, reply, flag);
                    break;
                }
            }

            return read;
        }

        // Calls fall back to the default implementation when the remote side does not handle them.
        private static class Proxy implements IBluetoothA2dp {
            /**
             * Static, so it is shared by every Proxy in the process. It is written only by
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IBluetoothA2dp sDefaultImpl;
            /**
             * The binder every call is sent through. It is fixed at construction and also returned
             * by asBinder.
             */
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this Proxy, so passing the result to
                // asInterface wraps the same binder in a new Proxy.
                return this.mRemote;
            }

            @Override
            public boolean connect(BluetoothDevice device) throws RemoteException {
                // has starts true and only a zero reply flips it, so any nonzero int reads as
                // true: a reply of 1 gives true, and a reply of 0 gives false.
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    // The presence flag lets the receiver tell a null device from a real one: 1
                    // followed by the device's own parcel form, or a lone 0.
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    // The default implementation is consulted only when transact returns false and
                    // one has been set. It receives the original device object, not the parcel,
                    // and the finally block still recycles both parcels.
                    if(!this.mRemote.transact(TRANSACTION_connect, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().connect(device);
                    }

                    // Rethrows any exception the receiver wrote in place of the no-exception
                    // header, so it must come before the result is read.
                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean connectSink(BluetoothDevice device) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_connectSink, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().connectSink(device);
                    }

                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean disconnect(BluetoothDevice device) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_disconnect, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().disconnect(device);
                    }
                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean disconnectSink(BluetoothDevice device) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else{
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_disconnectSink, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().disconnectSink(device);
                    }
                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean suspendSink(BluetoothDevice device) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_suspendSink, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().suspendSink(device);
                    }

                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean resumeSink(BluetoothDevice device) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_resumeSink, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().resumeSink(device);
                    }

                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public BluetoothDevice[] getConnectedSinks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(!this.mRemote.transact(TRANSACTION_getConnectedSinks, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().getConnectedSinks();
                    }

                    reply.readException();
                    return reply.createTypedArray(BluetoothDevice.CREATOR);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public BluetoothDevice[] getNonDisconnectedSinks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(!this.mRemote.transact(TRANSACTION_getNonDisconnectedSinks, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().getNonDisconnectedSinks();
                    }

                    reply.readException();
                    return reply.createTypedArray(BluetoothDevice.CREATOR);
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the same string written as the token. This method is not declared by the
             * interface, so it is reached only through the concrete Proxy type.
             */
            public String getInterfaceDescriptor() {
                return "com.actions.ibluz.IBluetoothA2dp";
            }

            @Override
            public int getSinkState(BluetoothDevice device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else{
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_getSinkState, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().getSinkState(device);
                    }

                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getConnectionState(BluetoothDevice device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else{
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_getConnectionState, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().getConnectionState(device);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setSinkPriority(BluetoothDevice device, int priority) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    // Written even when the device is null, so the receiver always finds a
                    // priority int after the flag.
                    data.writeInt(priority);
                    if(!this.mRemote.transact(TRANSACTION_setSinkPriority, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().setSinkPriority(device, priority);
                    }

                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setPriority(BluetoothDevice device, int priority) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    data.writeInt(priority);
                    if(!this.mRemote.transact(TRANSACTION_setPriority, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().setPriority(device, priority);
                    }

                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return  has ;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPriority(BluetoothDevice device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_getPriority, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().getPriority(device);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getSinkPriority(BluetoothDevice device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_getSinkPriority, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().getSinkPriority(device);
                    }
                    reply.readException();
                    return reply.readInt();
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isA2dpPlaying(BluetoothDevice device) throws RemoteException {
                boolean has = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.actions.ibluz.IBluetoothA2dp");
                    if(device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    }
                    else {
                        data.writeInt(0);
                    }

                    if(!this.mRemote.transact(TRANSACTION_isA2dpPlaying, data, reply, 0) && IBluetoothA2dp.Stub.getDefaultImpl() != null) {
                        return IBluetoothA2dp.Stub.getDefaultImpl().isA2dpPlaying(device);
                    }
                    reply.readException();
                    if(reply.readInt() == 0) {
                        has = false;
                    }
                    return has;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Stores the process-wide fallback at most once. Example: the first call with an object
         * stores it and returns true; a later call throws IllegalStateException; a call with null
         * while nothing is stored returns false and leaves the slot empty, so a real object can
         * still be set afterwards.
         */
        public static boolean setDefaultImpl(IBluetoothA2dp impl) {
            if(Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if(impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }

            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored an object; the Proxy checks for null before
         * each fallback.
         */
        public static IBluetoothA2dp getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Implementation that does nothing: every boolean method returns false, every int method 0,
     * both array methods null, and asBinder null. Since it has no binder, it cannot be sent to
     * another process, but it can be passed to setDefaultImpl.
     */
    class Default implements IBluetoothA2dp {
        @Override
        public IBinder asBinder() {
            // No binder backs this object, so a caller that needs one to transact with gets null.
            return null;
        }

        @Override
        public boolean connect(BluetoothDevice device) throws RemoteException {
            return false;
        }

        @Override
        public boolean connectSink(BluetoothDevice device) throws RemoteException {
            return false;
        }

        @Override
        public boolean disconnect(BluetoothDevice device) throws RemoteException {
            return false;
        }

        @Override
        public boolean disconnectSink(BluetoothDevice device) throws RemoteException {
            return false;
        }

        @Override
        public BluetoothDevice[] getConnectedSinks() throws RemoteException {
            // Callers using this implementation must handle a null array rather than an empty one.
            return null;
        }

        @Override
        public BluetoothDevice[] getNonDisconnectedSinks() throws RemoteException {
            return null;
        }

        @Override
        public int getSinkState(BluetoothDevice device) throws RemoteException {
            return 0;
        }

        @Override
        public int getConnectionState(BluetoothDevice device) throws RemoteException {
            return 0;
        }

        @Override
        public boolean setSinkPriority(BluetoothDevice device,int priority) throws RemoteException {
            return false;
        }

        @Override
        public boolean setPriority(BluetoothDevice device,int priority) throws RemoteException {
            return false;
        }

        @Override
        public int getPriority(BluetoothDevice device) throws RemoteException {
            return 0;
        }

        @Override
        public int getSinkPriority(BluetoothDevice device) throws RemoteException {
            return 0;
        }

        @Override
        public boolean isA2dpPlaying(BluetoothDevice device) throws RemoteException {
            return false;
        }

        @Override
        public boolean suspendSink(BluetoothDevice device) throws RemoteException {
            return false;
        }

        @Override
        public boolean resumeSink(BluetoothDevice device) throws RemoteException {
            return false;
        }
    }

}
