/*
 * Stand-in for the native Cocos2d-x game, libgame.so: each call from Java prints one line
 * (the call and its value) through Java's System.out.
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *text) {
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jclass stream = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, text));
}

static void sayValue(JNIEnv *env, const char *name, jint value) {
	char text[64];
	snprintf(text, sizeof text, "%s(%d)", name, (int) value);
	say(env, text);
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_GetBuy(JNIEnv *env, jclass cls, jint id) {
	sayValue(env, "GetBuy", id);
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_GeFailure(JNIEnv *env, jclass cls, jint id) {
	sayValue(env, "GeFailure", id);
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_GetInstallMoney(JNIEnv *env, jclass cls, jint amount) {
	sayValue(env, "GetInstallMoney", amount);
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_exitGame(JNIEnv *env, jclass cls) {
	say(env, "exitGame()");
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_exitApp(JNIEnv *env, jclass cls) {
	say(env, "exitApp()");
}
