package camera

import com.google.android.gms.dynamic.IObjectWrapper

/** A camera update made by the map service: the remote object that the map applies. */
class CameraUpdateHandle(val remoteObject: IObjectWrapper?)
