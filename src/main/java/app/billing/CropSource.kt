package app.billing

/** A source of the crop catalogue (assets/crops.json for CropLoader). */
interface CropSource
