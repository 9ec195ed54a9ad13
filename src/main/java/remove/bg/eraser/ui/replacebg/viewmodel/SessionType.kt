package remove.bg.eraser.ui.replacebg.viewmodel

/**
 * The ONNX sessions the erase screen builds, by name: A the SAM encoder (R.raw.a), B the SAM
 * decoder (R.raw.b), C the inpainting model (R.raw.c).
 */
enum class SessionType { A, B, C }
