/*
 * Runs a workout session as three chained countdown phases: a ready countdown started from init, a
 * main exercise timer, and a rest timer between exercises. Each phase is a CountDownTimer with
 * one-second ticks whose callbacks write LiveData that the UI observes. The ready timer's finish
 * starts the main timer. The main timer's finish advances currentIndex and then either starts a
 * rest timer, whose finish starts the next main timer, or marks the session done. currentIndex and
 * totalProgress are the shared state, and each change to them is passed to dataSource on
 * Dispatchers.Default inside viewModelScope.
 */
package app.prirotro.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.days.DaysDao
import com.seltavio.weightlossin30days.ui.listofexercise.ExerciseListData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only exerciseData[0] is read; it supplies the name list, the per-name image and description
 * lookups, the durations, and the starting counter and progress. This class never assigns
 * animDuration, so a caller must set it through getAnimDuration() before the ready timer finishes,
 * because every period and progress calculation unwraps it with !!.
 */
class MainPriroTroViewModel(
    exerciseData: Array<ExerciseListData>,
    private val exerciseId: Int,
    private val dataSource: DaysDao,
    application: Application
) : AndroidViewModel(application) {

    /**
     * To keep track of coroutines so that they can
     * all be cancelled if needed (if UI is no longer in view)
     * */
    private val viewModelJob: Job
    /**
     * Runs on Dispatchers.Main; each launch switches to Dispatchers.Default only around the
     * dataSource calls.
     */
    private val viewModelScope: CoroutineScope

    //Timer
    private lateinit var beReadyTimer: CountDownTimer
    /**
     * Each timer is reassigned on every start, so cancel and finish methods throw if they are
     * called before the matching start has run once.
     */
    private lateinit var restTimer: CountDownTimer

    // Declaring MutableLiveData vals for a variety of things including...
    // Changing images and exercise names
    private val currentImageRes = MutableLiveData<Int>()
    private val currentExerciseName = MutableLiveData<String>()
    private val currentDescription = MutableLiveData<String>()
    private val hintText = MutableLiveData<String>()

    private val progressMax = MutableLiveData<Int>()
    /**
     * Indexes exerciseNames and exerciseDurations; it starts at exerciseData[0].counter and can
     * reach exerciseNames.size once the last exercise ends.
     */
    private var currentIndex: Int

    //Timer
    private lateinit var mainExerciseTimer: CountDownTimer
    private val readyCountdown = MutableLiveData<Long>()    // 16 second timer before moving on...
    /**
     * Starts at duration × animDuration and drops by one per main tick; toggleMainTimer resumes
     * from it.
     */
    private val progressTarget = MutableLiveData<Int>()     // seconds left in the current exercise
    private val repsDone = MutableLiveData<Int>()           // current rep counter
    private val restCountdown = MutableLiveData<Long>()     // timer during rest...
    private val exerciseDone = MutableLiveData<Boolean>()   // when the last exercise is finished
    private val readyFinished = MutableLiveData(false)                                   // when ready timer counts down to zero...
    private val restStarted = MutableLiveData(false)           // when an exercise ends and the rest begins
    private val restDone = MutableLiveData(false)
    /**
     * Together with restActive and mainActive, this marks which timer is running;
     * cancelActiveTimers and onCleared cancel only the timers whose flag is true.
     */
    private val readyActive = MutableLiveData<Boolean>()
    private val restActive = MutableLiveData<Boolean>()
    private val mainActive = MutableLiveData<Boolean>()
    private val imageResByName = exerciseData[0].excDrawableMap
    private val exerciseNames = exerciseData[0].excListArray
    private val exerciseDurations = exerciseData[0].excCycleArray
    private val descriptions = exerciseData[0].excDescriptionMap
    private val elapsedSeconds = MutableLiveData<Int>()
    private val animDuration = MutableLiveData<Int>()

    private var totalProgress: Int = exerciseData[0].progress

    init {
        currentIndex = exerciseData[0].counter
        // Both countdowns are whole seconds decremented once per tick; 16 and 31 match the 16000
        // and 31000 ms periods that start the ready and rest timers.
        readyCountdown.value = 16
        restCountdown.value = 31
        currentExerciseName.value = exerciseNames[currentIndex]
        currentDescription.value = exerciseData[0].excDescriptionMap[currentExerciseName.value!!]
        currentImageRes.value = imageResByName[currentExerciseName.value!!]
        viewModelJob = Job()
        viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)
        // The session begins as soon as the ViewModel is built, and the scope already exists
        // before any callback can launch work on it.
        startReadyTimer(16000L)
    }


    fun getRepsDone(): MutableLiveData<Int> {
        return repsDone
    }

    fun getRestCountdown(): MutableLiveData<Long> {
        return restCountdown
    }

    fun getElapsedSeconds() :MutableLiveData<Int>{
        return elapsedSeconds
    }

    // Skips the rest of the current exercise
    fun finishMainExercise() {
        // Cancelling stops pending ticks, then calling onFinish directly runs the normal
        // end-of-exercise path: index advance, progress write, and either rest or session end.
        cancelMainTimer()
        mainExerciseTimer.onFinish()
    }

    /**
     * Does nothing on the first exercise; otherwise it steps back and starts the main timer at
     * once, skipping the ready and rest phases.
     */
    fun goToPrevExercise() {
        if (currentIndex > 0) {
            cancelActiveTimers()
            currentIndex-=1
            elapsedSeconds.value = 0
            mainActive.value = false
            // Subtracts the same integer share that onFinish adds; with seven exercises stepping
            // back from the finished state gives 100 − 14 = 86.
            totalProgress -= (100 / exerciseNames.size)
            repsDone.value = 0

            viewModelScope.launch {
                withContext(Dispatchers.Default){
                    dataSource.updateCounter(exerciseId, currentIndex)
                    dataSource.updateProgress(exerciseId,totalProgress)
                }
            }
            // Duration 10 with animDuration 2 gives progressTarget 20 and a period of 10 × 2 ×
            // 1000 + 1000 = 21000 ms.
            progressTarget.value = animDuration.value!! * exerciseDurations[currentIndex]
            currentImageRes.value = imageResByName[exerciseNames[currentIndex]]
            startMainTimer(exerciseDurations[currentIndex] * animDuration.value!!* 1000L + 1000)
        }
    }

    fun cancelActiveTimers() {
        if (readyActive.value == true)
            cancelReadyTimer()
        if (mainActive.value == true)
            cancelMainTimer()
        if (restActive.value == true)
            cancelRestTimer()
    }

    // Accessor and mutator methods to avoid public access to mutable LiveData
    fun getReadyFinished(): LiveData<Boolean> {
        return readyFinished
    }

    fun getReadyActive(): LiveData<Boolean> {
        return readyActive
    }

    fun getRestStarted(): LiveData<Boolean> {
        return restStarted
    }

    fun getExerciseDone(): LiveData<Boolean> {
        return exerciseDone
    }

    fun getMainActive(): LiveData<Boolean> {
        return mainActive
    }

    fun getRestDone(): LiveData<Boolean> {
        return restDone
    }

    fun getRestActive(): LiveData<Boolean> {
        return restActive
    }

    fun toggleReadyTimer() {
        if (readyActive.value == true) {
            cancelReadyTimer()
        } else {
            // readyCountdown has been decremented on each tick, so resuming restarts with only the
            // seconds left; for example, 9 left gives a 9000 ms timer.
            startReadyTimer(readyCountdown.value!! * 1000)
            Log.e("ReadyTimePaused", readyCountdown.value.toString())
        }
    }

    fun toggleMainTimer() {
        if (mainActive.value == true) {
            cancelMainTimer()
        } else {
            // Resumes from progressTarget seconds plus the same one extra second used when the
            // main timer first starts.
            startMainTimer(progressTarget.value!!.toLong() * 1000 + 1000)
        }
    }

    fun toggleRestTimer() {
        if (restActive.value == true) {
            cancelRestTimer()
        } else {
            startRestTimer(restCountdown.value!! * 1000)
        }
    }

    fun finishReadyTimer(){
        cancelReadyTimer()
        // onFinish belongs to the most recently created ready timer and starts the main timer, so
        // skipping goes straight into the exercise.
        beReadyTimer.onFinish()
    }

    fun finishRestTimer(){
        cancelRestTimer()
        // Runs the rest finish path, which resets restCountdown to 31 and starts the main timer
        // for currentIndex.
        restTimer.onFinish()
    }

    override fun onCleared() {
        // Cancelling the job stops pending dataSource launches; timers are not coroutines, so each
        // is cancelled separately by its flag.
        viewModelJob.cancel()
        if (readyActive.value == true)
            cancelReadyTimer()
        if (mainActive.value == true)
            cancelMainTimer()
        if (restActive.value == true)
            cancelRestTimer()
    }

    /*
     * Beginning Ready timer here...
     * */

    fun startReadyTimer(startupTime: Long) {
        readyActive.value = true
        // Counters reset here so the following main phase begins with zero elapsed seconds and
        // zero reps.
        elapsedSeconds.value = 0
        repsDone.value = 0
        beReadyTimer = object : CountDownTimer(startupTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The countdown moves by one per delivered tick rather than being derived from
                // millisUntilFinished.
                getMutableReadyCountdown().value = getMutableReadyCountdown().value!!.minus(1L)
                Log.e("Readymillis",(millisUntilFinished/1000).toString())
            }

            override fun onFinish() {
                getMutableReadyActive().value  = false
                getMutableReadyFinished().value = true
                // progressTarget is set before startMainTimer so the first tick counts down from
                // the full duration × animDuration.
                getProgressTarget().value = exerciseDurations[currentIndex] * getAnimDuration().value!!
                startMainTimer(exerciseDurations[currentIndex] * getAnimDuration().value!!* 1000L + 1000)
                Log.e("OnFinishReady","FinishedReady")
            }
        }
        beReadyTimer.start()
    }
    fun cancelReadyTimer() {
        beReadyTimer.cancel()
        readyActive.value = false
    }

    /*
     * Beginning Main timer here...
     * */

     fun startMainTimer(period: Long) {
        mainActive.value = true
        progressMax.value = exerciseDurations[currentIndex] * animDuration.value!!
         Log.e("progress",(exerciseDurations[currentIndex]*2).toString())
        hintText.value = "X ${exerciseDurations[currentIndex]}"

        currentExerciseName.value = exerciseNames[currentIndex]
        currentDescription.value = descriptions[exerciseNames[currentIndex]]

        mainExerciseTimer = object : CountDownTimer(period, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A rep is counted whenever progressTarget is a multiple of animDuration, capped
                // at the duration; with target 20 and animDuration 2, ticks at 20, 18, …, 2 give
                // 10 reps.
                if (getProgressTarget().value!! % getAnimDuration().value!! == 0 && getRepsDone().value!! < exerciseDurations[currentIndex]){
                    getRepsDone().value = getRepsDone().value!!.plus(1)
                }
                getProgressTarget().value = getProgressTarget().value!!.minus(1)
                getElapsedSeconds().value =  getElapsedSeconds().value!!.plus(1)

                Log.e("progress", getElapsedSeconds().value.toString())

            }

            override fun onFinish() {
                getElapsedSeconds().value =  0
                getMutableMainActive().value = false
                // currentIndex may now equal exerciseNames.size; the check below decides whether
                // any exercise remains.
                currentIndex += 1
                // Integer division: with seven exercises each step adds 14, so all seven give 98
                // until the final branch sets 100.
                totalProgress+=100/exerciseNames.size
                getRepsDone().value = 0

                viewModelScope.launch {
                    withContext(Dispatchers.Default){
                        dataSource.updateCounter(exerciseId, currentIndex)
                        dataSource.updateProgress(exerciseId,totalProgress)
                    }
                }
                // Rest starts with currentIndex already on the next exercise, so the rest phase
                // names it and the following main timer uses its duration.
                if(currentIndex < exerciseNames.size){
                    getMutableRestStarted().value = true
                    startRestTimer(31000)
                    getProgressTarget().value = exerciseDurations[currentIndex] * getAnimDuration().value!!
                    getMutableImageRes().value = imageResByName[exerciseNames[currentIndex]]
                }else{
                    // Both writes above and below run later, so both store 100 for the day.
                    totalProgress = 100
                    viewModelScope.launch {
                        withContext(Dispatchers.Default){
                            dataSource.updateComplete(true,exerciseId)
                            // On every fourth day the following day is completed as well
                                if((exerciseId+2)%4==0){
                                    dataSource.updateProgress(exerciseId+1,100)
                                    dataSource.updateComplete(true,exerciseId+1)
                            }
                            dataSource.updateProgress(exerciseId,100)
                        }
                    }
                    // Set on the main thread right away, while the dataSource writes above still
                    // run later in the coroutine.
                    getMutableExerciseDone().value = true
                }
            }
        }
        mainExerciseTimer.start()
    }

    fun cancelMainTimer() {
        mainExerciseTimer.cancel()
        mainActive.value = false
    }

    /*
     * Beginning rest timer here...
     * */

    fun startRestTimer(startup: Long) {
        restActive.value = true
        // During rest the name shows the upcoming exercise with a NEXT prefix; startMainTimer
        // writes the plain name back.
        currentExerciseName.value = "NEXT - ${exerciseNames[currentIndex]}"
        restTimer = object : CountDownTimer(startup, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                getRestCountdown().value = getRestCountdown().value!!.minus(1L)
                Log.e("OnTickReady",millisUntilFinished.toString())
            }

            override fun onFinish() {
                // Resetting to 31 prepares the counter for the next rest, whose timer is started
                // with 31000 ms.
                getRestCountdown().value = 31
                getMutableRestDone().value = true
                getMutableRestActive().value = false
                startMainTimer(exerciseDurations[currentIndex] * getAnimDuration().value!!* 1000L + 1000)
                Log.e("OnFinishRest","FinishedRest")
            }
        }
        restTimer.start()
    }


    fun cancelRestTimer() {
        restTimer.cancel()
        restActive.value = false
    }

    /**
     * Clears the done flag and sets the image to -1; timers, currentIndex and progress are left
     * unchanged.
     */
    fun resetExercise() {
        exerciseDone.value = false
        currentImageRes.value = -1
    }

    // Building LiveData to show cycle progress
    fun getReadyCountdown(): LiveData<Long> = readyCountdown
    fun getImageRes(): LiveData<Int> = currentImageRes
    fun getHintText(): LiveData<String> = hintText
    fun getCurrentDescription(): LiveData<String> = currentDescription
    fun getCurrentExerciseName(): LiveData<String> = currentExerciseName
    fun getProgressMax(): LiveData<Int> = progressMax

    fun getRepsDoneLive(): LiveData<Int> = repsDone
    fun getRestCountdownLive(): LiveData<Long> = restCountdown

    fun getElapsedSecondsLive(): LiveData<Int> = elapsedSeconds

    /**
     * Exposed as mutable so a caller can supply animDuration, which this class reads but never
     * writes.
     */
    fun getAnimDuration() :MutableLiveData<Int> = animDuration

    //Mutators
    fun getMutableReadyCountdown():MutableLiveData<Long> = readyCountdown
    fun getMutableImageRes(): MutableLiveData<Int> = currentImageRes
    fun getProgressTarget(): MutableLiveData<Int> = progressTarget
    fun getMutableReadyFinished(): MutableLiveData<Boolean> = readyFinished
    fun getMutableReadyActive(): MutableLiveData<Boolean> = readyActive
    fun getMutableRestStarted(): MutableLiveData<Boolean> = restStarted
    fun getMutableExerciseDone(): MutableLiveData<Boolean> = exerciseDone
    fun getMutableMainActive(): MutableLiveData<Boolean> = mainActive
    fun getMutableRestDone(): MutableLiveData<Boolean> = restDone
    fun getMutableRestActive(): MutableLiveData<Boolean> = restActive


}
