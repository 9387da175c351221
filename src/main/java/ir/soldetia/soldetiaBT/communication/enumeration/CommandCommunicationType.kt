package ir.soldetia.soldetiaBT.communication.enumeration

/**
 * روش های مختلف ارسال فرمان به خودرو از طریق اینترنت و پیامک.
 */
enum class CommandCommunicationType
{
    // Append new channels at the end to keep existing ordinals unchanged.
    Internet,
    Sms,
}
