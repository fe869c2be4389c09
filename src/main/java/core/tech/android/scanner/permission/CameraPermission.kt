package core.tech.android.scanner.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

/**
 * The answer comes to this fragment's onRequestPermissionsResult with the same request code.
 */
fun Fragment.requestCameraPermission(requestCode: Int) =
    requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
