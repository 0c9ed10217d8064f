/* Stand-in for the game's native library cocos2dcpp (the C++ game on Cocos2d-x), not the game.
 * Each native method of TFGameDemo writes its own name as an android.util.Log line, tag cocos2dcpp. */
#include <jni.h>

static void logCall(JNIEnv *env, const char *name) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
            (*env)->NewStringUTF(env, name));
}

#define NATIVE(name) JNIEXPORT void JNICALL \
    Java_com_ixraro_gametf_TFGameDemo_##name(JNIEnv *env, jclass c) { logCall(env, #name); }

NATIVE(close) NATIVE(closemusic) NATIVE(openmusic) NATIVE(closeActivating)
NATIVE(a1Ok) NATIVE(a2Ok) NATIVE(a3Ok) NATIVE(a3Okk) NATIVE(a3Okkk) NATIVE(a4Ok)
NATIVE(aDpOk) NATIVE(aFjOk) NATIVE(aBjOk) NATIVE(aJhOk) NATIVE(resumeOk) NATIVE(resumeTarget)
NATIVE(dalibaoOk) NATIVE(dalibao1Ok) NATIVE(getto) NATIVE(mapdalibaoOk) NATIVE(mapdalibao1Ok)
