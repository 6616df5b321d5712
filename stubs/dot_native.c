/*
 * Stand-in for the game's native side: the two natives NativeListener calls. Each ack is printed
 * through Java's System.out as the plug-in type's number and the ack's number.
 */
#include <stdio.h>
#include <jni.h>

static void print_ack(JNIEnv *env, const char *kind, jint type, jint code)
{
    char line[96];
    snprintf(line, sizeof line, "native: %s ack, plug-in type %d, ack %d", kind, (int)type, (int)code);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID out_id = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, out_id);
    jclass stream = (*env)->GetObjectClass(env, out);
    jmethodID println = (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_cynorix_dot_1sdk_NativeListener_nativeOnInterShow(JNIEnv *env, jclass cls, jint type, jint code)
{
    print_ack(env, "inter", type, code);
}

JNIEXPORT void JNICALL Java_com_cynorix_dot_1sdk_NativeListener_nativeOnRewardedShow(JNIEnv *env, jclass cls, jint type, jint code)
{
    print_ack(env, "rewarded", type, code);
}
