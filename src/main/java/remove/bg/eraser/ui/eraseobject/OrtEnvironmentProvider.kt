/*
 * Exposes the shared ONNX Runtime environment as a callable function object.
 */
package remove.bg.eraser.ui.eraseobject

import ai.onnxruntime.OrtEnvironment

internal object OrtEnvironmentProvider : () -> OrtEnvironment {
    override fun invoke(): OrtEnvironment = OrtEnvironment.getEnvironment()
}
